/*
 * Stand-in for Android-PickerView 4.1 (not served): a date picker at the bottom of the screen
 * built from the caller's layout, whose wheels (ids year, month, day, hour, min, second) offer
 * the real dates of the given range. The lunar switch is kept as a setting; the wheels stay on
 * the solar calendar.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Dialog dialog;
    private View view;
    private boolean lunar;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
    }

    /**
     * In this stub the picker always sits in a Dialog, so tests reach it through ShadowDialog;
     * Android-PickerView by default adds it to the activity's decor view and uses a dialog only
     * when set to.
     */
    public void show() {
        if (dialog == null) {
            Context context = builder.context;
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            view = LayoutInflater.from(context).inflate(builder.layoutRes, null);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < 6; i++) {
                int id = context.getResources().getIdentifier(IDS[i], "id", context.getPackageName());
                wheels[i] = view.findViewById(id);
                wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
                String label = builder.centerLabel ? "" : LABELS[i];
                int field = i;
                wheels[i].setFormatter(value -> (field == 1 ? value + 1 : value) + label);
                wheels[i].setOnValueChangedListener((picker, old, value) -> limit(selected()));
            }
            builder.customListener.customLayout(view);
            limit(builder.date);
        }
        dialog.show();
    }

    /** Sets each wheel's range to what the date range allows around c, and shows c. */
    private void limit(Calendar c) {
        Calendar start = builder.start, end = builder.end;
        if (start != null && c.before(start)) c = (Calendar) start.clone();
        if (end != null && c.after(end)) c = (Calendar) end.clone();
        boolean atStart = start != null, atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int min = c.getActualMinimum(FIELDS[i]);
            int max = c.getActualMaximum(FIELDS[i]);
            if (i == 0) {
                min = start != null ? start.get(Calendar.YEAR) : 1900;
                max = end != null ? end.get(Calendar.YEAR) : 2100;
            }
            if (atStart) min = Math.max(min, start.get(FIELDS[i]));
            if (atEnd) max = Math.min(max, end.get(FIELDS[i]));
            NumberPicker wheel = wheels[i];
            wheel.setMinValue(Math.min(min, max));
            wheel.setMaxValue(max);
            wheel.setValue(c.get(FIELDS[i]));
            atStart = atStart && c.get(FIELDS[i]) == start.get(FIELDS[i]);
            atEnd = atEnd && c.get(FIELDS[i]) == end.get(FIELDS[i]);
        }
    }

    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue(), 1);
        for (int i = 2; i < 6; i++) {
            c.set(FIELDS[i], Math.min(wheels[i].getValue(), c.getActualMaximum(FIELDS[i])));
        }
        return c;
    }

    public void returnData() {
        Date date = selected().getTime();
        builder.listener.onTimeSelect(date, view);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
    }

    public boolean isLunarCalendar() {
        return lunar;
    }
}
