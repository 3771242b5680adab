/*
 * Closes the phone-code screen by finishing its activity, without sending any request.
 */
package com.nornevel.tubanongji.ui.login;

import android.view.View;

class PhoneCodeCloseClickListener implements View.OnClickListener {
    final PhoneCodeActivity activity;

    PhoneCodeCloseClickListener(PhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
