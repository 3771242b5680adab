/*
 * Closes the picker dialog if it exists, then passes the value currently held in selectedItem to
 * onConfirm, so the callback runs after dismissal.
 */
package com.prinelio.base_code.widget.pickerselect;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final PickerDialog dialog;

    ConfirmClickListener(PickerDialog pickerDialog) {
        this.dialog = pickerDialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.dialog != null)
            dialog.dialog.dismiss();
        dialog.onConfirm(dialog.selectedItem);
    }
}
