/*
 * Confirm button handler for the receipt dialog. It closes the dialog first, then starts the
 * confirm-receipt request on the order state activity.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

import com.prinelio.base_code.widget.dialog.BaseDialog;

class StateOrderDialogClickListener implements View.OnClickListener {
    final StateOrderActivity activity;
    final BaseDialog dialog;

    StateOrderDialogClickListener(StateOrderActivity activity, BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.confirmReceipt();
    }
}
