/*
 * Closes the library date picker held by the TimePicker without returning a date, reading that
 * picker field only when the click arrives.
 */
package com.prinelio.base_code.widget.pickerselect;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final TimeLayoutListener timeLayoutListener;

    CancelClickListener(TimeLayoutListener timeLayoutListener) {
        this.timeLayoutListener = timeLayoutListener;
    }

    @Override
    public void onClick(View v) {
        timeLayoutListener.picker.picker.dismiss();
    }
}
