/*
 * Handles the reply to a WeChat binding SMS code request. It matches the registration code
 * handler: returnCode on success starts the view's countdown, and errors and API messages are
 * toasted.
 */
package com.nornevel.tubanongji.ui.register;

import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.utils.ToastUtil;

class WxSmsCodeCallback implements ObserverOnNextListener {
    final RegisterPresenter presenter;

    WxSmsCodeCallback(RegisterPresenter registerPresenter) {
        this.presenter = registerPresenter;
    }

    @Override
    public void onNext(Object obj) {
        // The response is cast to BaseBean but not otherwise read.
        handleCodeSent((BaseBean) obj);
    }

    public void handleCodeSent(BaseBean baseBean) {
        this.presenter.registerView.returnCode();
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
