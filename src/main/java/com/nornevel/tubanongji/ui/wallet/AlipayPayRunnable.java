/*
 * Runs one Alipay payment off the main thread and posts the raw result string to TopUpActivity's
 * handler as a message with what = 1, which PayResultHandler parses.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.prinelio.lib_pay.bean.AlipayBean;

class AlipayPayRunnable implements Runnable {
    final AlipayPayObserver owner;

    final AlipayBean bean;

    AlipayPayRunnable(AlipayPayObserver observer, AlipayBean bean) {
        this.owner = observer;
        this.bean = bean;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(owner.activity.activity);
        //参数为要支付的订单信息
        String result = alipay.pay(bean.getPayInfo(), true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // If the activity has no handler, the result is dropped.
        if (owner.activity.handler != null) {
            owner.activity.handler.sendMessage(msg);
        }
    }
}
