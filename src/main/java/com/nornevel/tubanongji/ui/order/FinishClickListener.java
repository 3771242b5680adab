/*
 * Click handler that closes the order details screen by calling finish on the activity it holds.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    FinishClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
