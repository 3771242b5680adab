/*
 * Reports the outcome of a request made from the forgot-payment-password screen back to that
 * activity. The activity's loading indicator is shown on start and hidden on finish. On success a
 * confirmation toast appears and the activity is closed through activityFinish. Server failures
 * and transport errors are only toasted.
 */
package com.nornevel.tubanongji.ui.payPass;

import com.nornevel.tubanongji.bean.AccountBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class ForgetPassCallback extends HttpUtil.ResultCallback<HttpResult<AccountBean>> {
    final ForGetPayPassworldActivity activity;

    ForgetPassCallback(ForGetPayPassworldActivity forGetPayPassworldActivity) {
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
    public void onSuccess(HttpResult<AccountBean> httpResult) {
        ToastUtil.show("修改成功");
        this.activity.activityFinish();
    }

    @Override
    public void onFail(int code, String msg) {
        // The base class failure handling runs first, then the server's message is shown to the
        // user.
        super.onFail(code, msg);
        ToastUtil.show(msg);
    }

    @Override
    public void onError(Request request, Exception e) {
        // The exception's own text is the toast, so the user sees its class name and message.
        ToastUtil.show(e.toString());
    }
}
