package com.prinelio.base_code.widget.pickerselect;

import android.view.View;

/**
 * Handles the finish button by calling j() and then e() on the current library picker.
 */
class FinishClickListener implements View.OnClickListener {
    final TimePicker picker;

    FinishClickListener(TimeLayoutListener timeLayoutListener) {
        this.picker = timeLayoutListener.picker;
    }

    @Override
    public void onClick(View v) {
        picker.picker.j();
        picker.picker.e();
    }
}
