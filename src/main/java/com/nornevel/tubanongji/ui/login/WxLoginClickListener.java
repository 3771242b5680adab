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
        activity.showLoading("");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        LoginActivity.wxApi.sendReq(req);
        activity.waitingWxLogin = true;
    }
}
