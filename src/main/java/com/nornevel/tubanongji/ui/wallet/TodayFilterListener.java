/*
 * Picks today's range for the bill list: it updates the label, sets timeRange to "1", closes the
 * time popup and reloads.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class TodayFilterListener implements View.OnClickListener {
    final BillActivity activity;

    TodayFilterListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timeText.setText("今天");
        activity.timeRange = "1";
        activity.timePopup.dismiss();
        activity.loadBills();
    }
}
