/*
 * Confirm button of the call dialog: closes the dialog first, then has the order details screen
 * dial the number held in text.
 */
package com.nornevel.tubanongji.ui.order;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final OrderDetailsActivity activity;
    final String text;

    ConfirmDialogListener(OrderDetailsActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.dialPhone(text);
    }
}
