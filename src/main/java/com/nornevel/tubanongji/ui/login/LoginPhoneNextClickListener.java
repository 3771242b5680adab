/*
 * Opens the code screen with the typed phone number as the "phone" extra. Only emptiness is
 * checked; an empty field shows a toast instead.
 */
package com.nornevel.tubanongji.ui.login;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinelio.base_code.utils.ToastUtil;

class LoginPhoneNextClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginPhoneNextClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!ToastUtil.isEmpty(activity.phoneInput.getText().toString())){
            ARouter.getInstance().build("/app/PhoneCodeActivity").withString("phone",
                    activity.phoneInput.getText().toString()).navigation();
        }
        else {
            ToastUtil.show("请输入正确的手机号码");
        }
    }
}
