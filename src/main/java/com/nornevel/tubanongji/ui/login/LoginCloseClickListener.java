package com.nornevel.tubanongji.ui.login;

import android.view.View;

class LoginCloseClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginCloseClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the login screen without logging in or opening another screen.
        activity.finish();
    }
}
