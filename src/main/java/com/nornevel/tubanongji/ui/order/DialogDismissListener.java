/*
 * Dismiss callback for dialogs on the order details screen; closing a dialog that has it attached
 * triggers no further action.
 */
package com.nornevel.tubanongji.ui.order;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final OrderDetailsActivity activity;

    DialogDismissListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

}
