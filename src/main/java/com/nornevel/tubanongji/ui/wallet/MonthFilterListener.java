/*
 * Picks the current-month range for the bill list: it updates the label, sets timeRange to "3",
 * closes the time popup and reloads.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class MonthFilterListener implements View.OnClickListener {
    final BillActivity activity;

    MonthFilterListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timeText.setText("本月");
        activity.timeRange = "3";
        activity.timePopup.dismiss();
        activity.loadBills();
    }
}
