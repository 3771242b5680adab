/*
 * Adapts a button's View click to the builder's positive DialogInterface listener, passing the
 * dialog and BUTTON_POSITIVE; create() attaches it only when a positive listener is set.
 */
package com.nornevel.tubanongji.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    final CallConfirmDialog.CallConfirmDialogBuilder builder;
    final CallConfirmDialog dialog;

    PositiveClickListener(CallConfirmDialog.CallConfirmDialogBuilder builder, CallConfirmDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the builder at click time, so whatever the builder holds at
        // that moment is invoked.
        builder.positiveListener.onClick(dialog,
                DialogInterface.BUTTON_POSITIVE);
    }
}
