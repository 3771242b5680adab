/*
 * Receives the order data from a pay request made by TopUpActivity and starts the Alipay payment
 * on a new thread; errors and API messages are shown as toasts.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.lib_pay.bean.AlipayBean;

class AlipayPayObserver implements ObserverOnNextListener {
    final TopUpActivity activity;

    AlipayPayObserver(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object data) {
        // Assumes the payload is an AlipayBean; any other type throws ClassCastException here.
        startAlipayPay((AlipayBean) data);
    }

    public void startAlipayPay(AlipayBean bean) {
        // The payment runs on its own thread and reports back through the activity's handler, see
        // AlipayPayRunnable.
        final Runnable payRunnable = new AlipayPayRunnable(this, bean);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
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
