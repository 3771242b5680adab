/*
 * Handles the balance-payment response requested from the password dialog. Any response that
 * reaches onNext posts the same wxPaySuccess event that PayResultHandler posts for Alipay, so
 * DoPayActivity shows one shared success dialog. Errors and server messages become toasts.
 */
package com.prinelio.lib_pay.pay;

import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.lib_pay.bean.AlipayBean;
import com.prinelio.lib_pay.bean.event.wxPaySuccess;

import org.greenrobot.eventbus.EventBus;

class BalancePayListener implements ObserverOnNextListener<AlipayBean> {
    final DoPayPresenter presenter;

    BalancePayListener(DoPayPresenter payPresenter) {
        this.presenter = payPresenter;
    }

    @Override
    public void onNext(AlipayBean baseData) {
        onBalancePaid(baseData);
    }

    public void onBalancePaid(AlipayBean alipayBean) {
        EventBus.getDefault().post(new wxPaySuccess());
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
