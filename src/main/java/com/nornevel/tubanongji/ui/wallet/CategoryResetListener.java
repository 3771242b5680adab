/*
 * Clears the category filter by restoring the label and emptying filterType, then closes the popup
 * and reloads the bills with no category limit.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class CategoryResetListener implements View.OnClickListener {
    final BillActivity activity;

    CategoryResetListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.filterText.setText("分类");
        activity.filterType = "";
        activity.filterPopup.dismiss();
        activity.loadBills();
    }
}
