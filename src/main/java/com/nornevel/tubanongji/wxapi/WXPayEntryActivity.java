/*
 * Extends the parent's intent handling with pay responses: a successful payment posts
 * wxPaySuccess, and any other pay result shows a failure toast.
 */
package com.nornevel.tubanongji.wxapi;

import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.lib_pay.bean.event.wxPaySuccess;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * Where WeChat answers a payment: paid goes to the screen that asked as wxPaySuccess.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new wxPaySuccess());
            } else {
                ToastUtil.show("支付失败");
            }
        }
        // The parent finishes the activity; a pay response is not SENDAUTH, so no login event is
        // posted.
        super.onResp(resp);
    }
}
