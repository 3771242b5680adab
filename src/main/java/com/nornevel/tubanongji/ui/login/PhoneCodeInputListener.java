/*
 * Passes the finished code from PhoneCode's completion callback to verifyPhoneCode, which starts
 * login. Per-character input events are ignored.
 */
package com.nornevel.tubanongji.ui.login;

import com.nornevel.tubanongji.view.PhoneCode;

class PhoneCodeInputListener implements PhoneCode.OnInputListener {
    final PhoneCodeActivity activity;

    PhoneCodeInputListener(PhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess(String code) {
        activity.verifyPhoneCode(code);
    }

    @Override
    public void onInput() {

    }
}
