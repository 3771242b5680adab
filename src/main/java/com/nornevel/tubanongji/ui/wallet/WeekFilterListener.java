package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class WeekFilterListener implements View.OnClickListener {
    final BillActivity activity;

    WeekFilterListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timeText.setText("本周");
        // "2" selects this week. The popup is dismissed before loadBills runs.
        activity.timeRange = "2";
        activity.timePopup.dismiss();
        activity.loadBills();
    }
}
