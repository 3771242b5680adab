/*
 * Passed to the date-picker builder as its custom-layout hook: given the layout's root view, it
 * wires the finish button, the cancel icon and the lunar checkbox. The listeners it creates hold
 * this object. They reach the library picker through picker.picker only when a click arrives, by
 * which time showPicker has assigned it.
 */
package com.prinelio.base_code.widget.pickerselect;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.prinelio.base_code.R;

class TimeLayoutListener implements CustomListener {
    final TimePicker picker;

    TimeLayoutListener(TimePicker timePicker) {
        this.picker = timePicker;
    }

    @Override
    public void customLayout(View v) {
        TextView finish = v.findViewById(R.id.tv_finish);
        ImageView cancel = v.findViewById(R.id.iv_cancel);
        finish.setOnClickListener(new FinishClickListener(TimeLayoutListener.this));
        cancel.setOnClickListener(new CancelClickListener(TimeLayoutListener.this));

        CheckBox lunar = v.findViewById(R.id.cb_lunar);
        // The root view is handed on so setChildWeights can find the column container each time
        // the box is toggled.
        lunar.setOnCheckedChangeListener(new LunarCheckedListener(TimeLayoutListener.this, v));
    }

    /**
     * Gives the first child of R.id.timepicker firstWeight and every other child otherWeight.
     * There must be at least one child, and all children must use
     * LinearLayout.LayoutParams.
     */
    final void setChildWeights(View v, float firstWeight, float otherWeight) {
        ViewGroup timepicker = v.findViewById(R.id.timepicker);
        View year = timepicker.getChildAt(0);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) year.getLayoutParams();
        lp.weight = firstWeight;
        // Setting the params back makes the view request a new layout with the changed weight.
        year.setLayoutParams(lp);
        for (int i = 1; i < timepicker.getChildCount(); i++) {
            year = timepicker.getChildAt(i);
            lp = (LinearLayout.LayoutParams) year.getLayoutParams();
            lp.weight = otherWeight;
            year.setLayoutParams(lp);
        }
    }
}
