/*
 * Opens the birthday picker. Type 3 makes showOptionPicker show a date picker, and that path never
 * reads the height list passed here.
 */
package com.nornevel.tubanongji.ui.user;

import android.view.View;

class BirthDateClickListener implements View.OnClickListener {
    final UserDataActivity activity;

    BirthDateClickListener(UserDataActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.presenter.showOptionPicker(3, "", activity.heightOptions);
    }
}
