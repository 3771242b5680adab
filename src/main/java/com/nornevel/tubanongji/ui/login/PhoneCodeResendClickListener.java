/*
 * Asks for another code only when canResend is 1, which CountdownObserver sets once the countdown
 * ends; before that it shows a toast instead.
 */
package com.nornevel.tubanongji.ui.login;

import android.view.View;

import com.prinelio.base_code.utils.ToastUtil;

class PhoneCodeResendClickListener implements View.OnClickListener {
    final PhoneCodeActivity activity;

    PhoneCodeResendClickListener(PhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.canResend == 1)
            activity.requestVerifyCode();
        else
            ToastUtil.show("操作频繁!请稍后再试");
    }
}
