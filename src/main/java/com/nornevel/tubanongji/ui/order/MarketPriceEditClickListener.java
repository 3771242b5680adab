/*
 * Opens the edit dialog for the market price field, prefilled with its current text, unless the
 * details activity's editable flag is 0.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

class MarketPriceEditClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    MarketPriceEditClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.editable == 0) return;
        activity.showEditDialog(
                activity.marketPriceView,
                activity.marketPriceView.getText().toString());
    }
}
