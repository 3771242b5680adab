/*
 * Turns the Alipay result string posted by AlipayPayRunnable into feedback on TopUpActivity.
 * Status 9000 posts a wxPaySuccess event on the default EventBus, and status 8000 shows a toast
 * saying the result is being confirmed. Any other status shows a failure toast and ends the
 * activity.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.prinelio.lib_pay.bean.PayResult;
import com.prinelio.lib_pay.bean.event.wxPaySuccess;

import org.greenrobot.eventbus.EventBus;

class PayResultHandler extends Handler {
    final TopUpActivity activity;

    PayResultHandler(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Only what = 1 is handled; messages with any other code are ignored.
            case 1:
                PayResult payResult = new PayResult((String) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    EventBus.getDefault().post(new wxPaySuccess());

                } else if (TextUtils.equals(resultStatus, "8000")) {
                    Toast.makeText(activity.context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity.context, "支付失败", Toast.LENGTH_SHORT).show();
                    activity.activityFinish();
                }
                break;
        }
    }
}
