/*
 * Stand-in for Android-PickerView 4.1 (not served): sets up a date picker.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener listener;
    public Calendar date = Calendar.getInstance();
    public Calendar start;
    public Calendar end;
    public int layoutRes;
    public CustomListener customListener;
    public boolean[] type = {true, true, true, false, false, false};
    public boolean centerLabel = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    /** Which of year, month, day, hour, minute and second are picked. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Whether the unit labels stand once in the middle rather than beside every value. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /** The wheels keep Android's own divider. */
    public TimePickerBuilder setDividerColor(int dividerColor) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
