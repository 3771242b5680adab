/*
 * Receives the WeChat order response requested by submitPayment and passes it to the page, which
 * builds and sends the WeChat PayReq. Request errors and server messages are shown as toasts.
 */
package com.prinelio.lib_pay.pay;

import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.lib_pay.bean.WxpayBean;

class WxPayListener implements ObserverOnNextListener<WxpayBean> {

    final DoPayPresenter presenter;

    WxPayListener(DoPayPresenter payPresenter) {
        this.presenter = payPresenter;
    }

    @Override
    public void onNext(WxpayBean baseData) {
        startWxPay(baseData);
    }

    public void startWxPay(WxpayBean wxpayBean) {
        presenter.view.payWxSdk(wxpayBean);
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
