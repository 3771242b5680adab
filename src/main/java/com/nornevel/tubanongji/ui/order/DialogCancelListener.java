/*
 * Cancel button for a dialog on the order details screen; a click only closes the dialog and the
 * held activity is not touched.
 */
package com.nornevel.tubanongji.ui.order;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final OrderDetailsActivity activity;

    DialogCancelListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
