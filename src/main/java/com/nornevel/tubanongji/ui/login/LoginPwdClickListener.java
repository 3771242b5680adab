/*
 * Opens the password login screen and finishes this one, so going back does not return here.
 */
package com.nornevel.tubanongji.ui.login;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class LoginPwdClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginPwdClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/PwdLoginActivity").navigation();
        activity.finish();
    }
}
