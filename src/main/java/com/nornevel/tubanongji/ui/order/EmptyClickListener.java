/*
 * Click handler for the order details screen whose clicks have no effect; it keeps the activity
 * only as a field.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    EmptyClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }

}
