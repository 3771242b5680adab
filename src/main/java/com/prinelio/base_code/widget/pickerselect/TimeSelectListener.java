/*
 * Called by the library with the chosen Date; formats it through TimePicker.formatDate and passes
 * the string to the Result given to showPicker.
 */
package com.prinelio.base_code.widget.pickerselect;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

class TimeSelectListener implements OnTimeSelectListener {
    final TimePicker picker;
    final TimePicker.Result result;

    TimeSelectListener(TimePicker timePicker, TimePicker.Result result) {
        this.picker = timePicker;
        this.result = result;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        result.getResult(picker.formatDate(date));
    }
}
