/*
 * Requests a verification code for the number typed on UserPhoneActivity through sendChangeCode.
 */
package com.nornevel.tubanongji.ui.user;

import android.view.View;

class RequestCodeClickListener implements View.OnClickListener {
    final UserPhoneActivity activity;

    RequestCodeClickListener(UserPhoneActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.sendChangeCode();
    }
}
