/*
 * Builds and shows a date-only picker from the pickerview library. It starts on the current moment
 * and is limited to a fixed lower bound and either today or a fixed upper bound. The confirmed
 * Date goes through TimeSelectListener to formatDate and reaches the caller's Result as a
 * yyyy-MM-dd string. Each call builds a new picker and stores it in picker, where the listener
 * classes find it.
 */
package com.prinelio.base_code.widget.pickerselect;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.prinelio.base_code.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimePicker {
    private final Context context;
    TimePickerView                                       picker;
    private        Calendar                              selectedDate;
    private        Calendar                              minDate;
    private        Calendar                              maxDate;

    public TimePicker(Context context) {
        this.context = context;
    }

    public void showPicker(boolean beforeCurrent, final Result result) {
        selectedDate = Calendar.getInstance();
        minDate = Calendar.getInstance();
        minDate.set(1900, Calendar.JANUARY, 1);
        maxDate = Calendar.getInstance();
        if (beforeCurrent) {
            // set(year, month, day) leaves the time-of-day fields untouched, so the upper bound
            // keeps the current time of day.
            maxDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate
                    .get(Calendar.DAY_OF_MONTH));
        } else {
            maxDate.set(2069, Calendar.MARCH, 28);
        }

        picker = new TimePickerBuilder(context, new TimeSelectListener(this, result))
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate)
                .setLayoutRes(R.layout.pickerview_time, new TimeLayoutListener(this))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        picker.show();
    }

    public interface Result {
        void getResult(String time);
    }

    final String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
