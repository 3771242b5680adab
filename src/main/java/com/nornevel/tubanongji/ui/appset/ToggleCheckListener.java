/*
 * Attached by AppSetActivity to the settings ToggleButton, and keeps the activity while receiving
 * the button's checked-state changes.
 */
package com.nornevel.tubanongji.ui.appset;

import android.widget.CompoundButton;

class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AppSetActivity activity;

    ToggleCheckListener(AppSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
