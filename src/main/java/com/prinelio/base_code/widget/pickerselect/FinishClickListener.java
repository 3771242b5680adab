package com.prinelio.base_code.widget.pickerselect;

import android.view.View;

/**
 * Handles the finish button by returning the chosen date and then dismissing the current library picker.
 */
class FinishClickListener implements View.OnClickListener {
    final TimePicker picker;

    FinishClickListener(TimeLayoutListener timeLayoutListener) {
        this.picker = timeLayoutListener.picker;
    }

    @Override
    public void onClick(View v) {
        picker.picker.returnData();
        picker.picker.dismiss();
    }
}
