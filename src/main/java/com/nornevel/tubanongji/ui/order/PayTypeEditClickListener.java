/*
 * Opens the edit dialog for the payment method field, prefilled with its current text, unless the
 * details activity's editable flag is 0.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

class PayTypeEditClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    PayTypeEditClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.editable == 0) return;
        activity.showEditDialog(
                activity.paymentMethodView,
                activity.paymentMethodView.getText().toString());
    }
}
