/*
 * Opens the registration screen and leaves this login screen open beneath it.
 */
package com.nornevel.tubanongji.ui.login;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class LoginRegisterClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/RegisterActivity").navigation();
    }
}
