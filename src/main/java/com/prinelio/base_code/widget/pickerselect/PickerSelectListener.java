/*
 * Stores each selection the wheel reports after settling, which ConfirmClickListener later hands
 * to onConfirm.
 */
package com.prinelio.base_code.widget.pickerselect;

class PickerSelectListener implements PickerView.onSelectListener {
    final PickerDialog dialog;

    PickerSelectListener(PickerDialog pickerDialog) {
        this.dialog = pickerDialog;
    }

    @Override
    public void onSelect(String text) {
        dialog.selectedItem = text;
    }
}
