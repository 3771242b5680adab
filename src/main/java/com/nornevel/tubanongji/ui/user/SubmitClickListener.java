/*
 * Submits the new phone number and the typed code through UserPhoneActivity.changePhone.
 */
package com.nornevel.tubanongji.ui.user;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final UserPhoneActivity activity;

    SubmitClickListener(UserPhoneActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.changePhone();
    }
}
