/*
 * Clears the time filter by restoring the label and emptying timeRange, then closes the time popup
 * and reloads the bills.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class TimeFilterResetListener implements View.OnClickListener {
    final BillActivity activity;

    TimeFilterResetListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timeText.setText("时间");
        activity.timeRange = "";
        activity.timePopup.dismiss();
        activity.loadBills();
    }
}
