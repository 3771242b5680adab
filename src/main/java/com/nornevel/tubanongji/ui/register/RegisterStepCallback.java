/*
 * Second step of a plain registration. When the register call succeeds, it logs in with the phone
 * and password captured at request time through the same presenter. Errors and API messages are
 * toasted.
 */
package com.nornevel.tubanongji.ui.register;

import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.utils.ToastUtil;

class RegisterStepCallback implements ObserverOnNextListener {
    final RegisterPresenter presenter;
    final String phone;
    final String password;

    RegisterStepCallback(RegisterPresenter registerPresenter, String phone, String password) {
        this.presenter = registerPresenter;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onNext(Object obj) {
        // The BaseBean's content is not read; any successful result starts the login.
        loginAfterRegister((BaseBean) obj);
    }

    public void loginAfterRegister(BaseBean baseBean) {
        // Uses the credentials stored when the register request was made, not the current form
        // contents.
        this.presenter.loginAccount(this.phone, this.password);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onApiMsg(String msg) {
        ToastUtil.show(msg);
    }
}
