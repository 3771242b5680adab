/*
 * Lets the product name be edited by a tap: taps are ignored while the activity's editable flag is
 * 0; otherwise the activity's edit dialog opens on the product name view with the view's current
 * text.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

class ProductNameEditClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    ProductNameEditClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.editable == 0) {
            return;
        }
        activity.showEditDialog(activity.productNameView, activity.productNameView.getText().toString());
    }

}
