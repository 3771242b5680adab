/*
 * Receives the Alipay order response started by DoPayPresenter.submitPayment and passes the order
 * data to the page, which launches the Alipay SDK with it. Request errors and server messages are
 * shown as toasts.
 */
package com.prinelio.lib_pay.pay;

import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.lib_pay.bean.AlipayBean;

class AlipayListener implements ObserverOnNextListener<AlipayBean> {

    final DoPayPresenter presenter;

    AlipayListener(DoPayPresenter payPresenter) {
        this.presenter = payPresenter;
    }

    @Override
    public void onNext(AlipayBean baseData) {
        startAlipay(baseData);
    }

    public void startAlipay(AlipayBean alipayBean) {
        presenter.view.payAliSdk(alipayBean);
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
