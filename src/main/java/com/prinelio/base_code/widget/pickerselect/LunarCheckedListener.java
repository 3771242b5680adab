/*
 * Reacts to the lunar checkbox by toggling the library picker's lunar mode from its own current
 * state and reweighting the date columns.
 */
package com.prinelio.base_code.widget.pickerselect;

import android.view.View;
import android.widget.CompoundButton;

class LunarCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final TimeLayoutListener owner;
    final View               view;

    LunarCheckedListener(TimeLayoutListener timeLayoutListener, View v) {
        this.owner = timeLayoutListener;
        this.view = v;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        owner.picker.picker.setLunarCalendar(!owner.picker.picker.isLunarCalendar());
        // Checked gives the first column weight 0.8 and the rest 1; unchecked gives the first 1
        // and the rest 1.1.
        owner.setChildWeights(view, isChecked ? .8f : 1f,
                              !isChecked ? 1.1f : 1f);
    }
}
