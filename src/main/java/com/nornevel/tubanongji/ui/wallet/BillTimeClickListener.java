/*
 * Forwards each tap to showTimePopup of the BillActivity given at construction, and holds no state
 * beyond that reference.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

/**
 * Opens the time filter popup.
 */
class BillTimeClickListener implements View.OnClickListener {
    final BillActivity activity;

    BillTimeClickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTimePopup();
    }
}
