/*
 * Opens BillActivity's category filter popup when the filter control is tapped.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class BillFilterClickListener implements View.OnClickListener {
    final  BillActivity activity;

    BillFilterClickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFilterPopup();
    }
}
