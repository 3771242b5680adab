/*
 * Holds the order details activity and implements a click callback whose body takes no action.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

class OrderDetailsEmptyClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    OrderDetailsEmptyClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
    }
}
