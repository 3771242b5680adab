/*
 * Runs the Alipay payment call off the main thread and returns the raw result string to the page's
 * handler as a message with what set to 1, which PayResultHandler parses.
 */
package com.prinelio.lib_pay.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.prinelio.lib_pay.bean.AlipayBean;

//组装一个新的Runnable对象调用支付宝SDK
class AlipayRunnable implements Runnable {

    final DoPayActivity activity;
    final AlipayBean bean;

    AlipayRunnable(DoPayActivity payActivity, AlipayBean alipayBean) {
        this.activity = payActivity;
        this.bean = alipayBean;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity.activity);
        // PayTask.pay blocks until the Alipay flow returns, which is why this runs on its own
        // thread.
        String result = alipay.pay(bean.getPayInfo(), true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // With no handler the result is dropped, and the page never receives a success event.
        if (activity.payHandler != null) {
            activity.payHandler.sendMessage(msg);
        }
    }
}
