/*
 * Opens the sex option list built from the sex_list array with no preselected item; OptionPicker
 * then saves the choice as type 1.
 */
package com.nornevel.tubanongji.ui.user;

import android.view.View;

class SexClickListener implements View.OnClickListener {
    final UserDataActivity activity;

    SexClickListener(UserDataActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.presenter.showOptionPicker(1, "", activity.sexOptions);
    }
}
