/*
 * Opens the edit dialog for the shipping fee field, prefilled with its current text, unless the
 * details activity's editable flag is 0.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

class FreightEditClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    FreightEditClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.editable == 0) return;
        activity.showEditDialog(
                activity.shippingFeeView,
                activity.shippingFeeView.getText().toString());
    }
}
