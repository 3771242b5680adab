/*
 * Receives the intents that the WeChat SDK sends back. onCreate passes the intent to handleIntent
 * with this activity as the handler. The activity finishes when the intent is not recognised,
 * after any request, and after any response. An auth response is posted on the default EventBus as
 * a WXLoginEvent.
 */
package com.nornevel.tubanongji.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.prinelio.base_code.bean.WXLoginEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Where WeChat answers a login request: its code (null when the user didn't agree) goes to the
 * screen that asked, as a WXLoginEvent.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The code is read only when errCode is ERR_OK; a cancel or denial posts null, so the
            // screen that asked still gets an answer.
            EventBus.getDefault().post(new WXLoginEvent(resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : null));
        }
        finish();
    }
}
