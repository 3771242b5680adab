/*
 * Handles the reply to a CodeBean request sent from the forgot-payment-password screen. The
 * activity's loading indicator is shown and hidden around the request. On success the activity's
 * timer starts its countdown and its send button is deselected.
 */
package com.nornevel.tubanongji.ui.payPass;

import com.nornevel.tubanongji.bean.CodeBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class ForgetPassCodeCallback extends HttpUtil.ResultCallback<HttpResult<CodeBean>> {
    final ForGetPayPassworldActivity activity;

    ForgetPassCodeCallback(ForGetPayPassworldActivity forGetPayPassworldActivity) {
        this.activity = forGetPayPassworldActivity;
    }

    @Override
    public void onStart() {
        this.activity.showLoading("");
    }

    @Override
    public void onFinish() {
        this.activity.hideLoading();
    }

    @Override
    public void onSuccess(HttpResult<CodeBean> httpResult) {
        this.activity.timer.startCountDown();
        this.activity.sendButton.setSelected(false);
    }

    @Override
    public void onFail(int code, String msg) {
        // Server failures go through the base handling and then show the server message.
        super.onFail(code, msg);
        ToastUtil.show(msg);
    }

    /**
     * Transport errors produce no toast here, unlike server failures.
     */
    @Override
    public void onError(Request request, Exception e) {
    }
}
