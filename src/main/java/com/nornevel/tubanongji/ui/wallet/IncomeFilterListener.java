/*
 * Applies the income category to the bill list: it sets the label, sets filterType to "2", closes
 * the popup and reloads the bills.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class IncomeFilterListener implements View.OnClickListener {
    final BillActivity activity;

    IncomeFilterListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.filterText.setText("收入");
        activity.filterType = "2";
        activity.filterPopup.dismiss();
        activity.loadBills();
    }
}
