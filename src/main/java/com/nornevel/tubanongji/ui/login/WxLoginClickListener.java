package com.nornevel.tubanongji.ui.login;

import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

class WxLoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    WxLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        // Loading shows only while WeChat has the request; without WeChat no answer would end it.
        if (LoginActivity.wxApi.sendReq(req)) {
            activity.showLoading("");
        }
        activity.waitingWxLogin = true;
    }
}
