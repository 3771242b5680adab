package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

/**
 * Opens the time filter popup.
 */
class BillLoadClickListener implements View.OnClickListener {
    final BillActivity activity;

    BillLoadClickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTimePopup();
    }
}
