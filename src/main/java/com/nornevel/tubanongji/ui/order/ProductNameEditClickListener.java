package com.nornevel.tubanongji.ui.order;

import android.view.View;

class EditDialogClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    EditDialogClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.editable == 0) {
            return;
        }
        activity.showEditDialog(activity.brandView, activity.brandView.getText().toString());
    }

}
