/*
 * Applies the expense category to the bill list: it sets the label, sets filterType to "1", closes
 * the popup and reloads the bills.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class ExpenseFilterClickListener implements View.OnClickListener {
    final BillActivity activity;

    ExpenseFilterClickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.filterText.setText("支出");
        activity.filterType = "1";
        activity.filterPopup.dismiss();
        activity.loadBills();
    }
}
