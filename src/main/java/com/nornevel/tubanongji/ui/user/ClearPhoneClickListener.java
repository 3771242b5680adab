/*
 * Empties the phone number input on UserPhoneActivity when the delete icon is tapped.
 */
package com.nornevel.tubanongji.ui.user;

import android.view.View;

class ClearPhoneClickListener implements View.OnClickListener {
    final UserPhoneActivity activity;

    ClearPhoneClickListener(UserPhoneActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.phoneInput.setText("");
    }
}
