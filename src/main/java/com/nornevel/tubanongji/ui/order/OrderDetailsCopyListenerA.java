package com.nornevel.tubanongji.ui.order;

import android.view.View;

class OrderDetailsCopyListenerA implements View.OnClickListener {
    final OrderDetailsActivity activity;

    OrderDetailsCopyListenerA(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing while editable is 0. Otherwise it passes the supplier view and its text.
        if (activity.editable == 0) return;
        activity.showEditDialog(
                activity.supplierView,
                activity.supplierView.getText().toString());
    }
}
