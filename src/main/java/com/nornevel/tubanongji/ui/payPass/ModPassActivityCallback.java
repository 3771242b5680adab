/*
 * Reports the result of an AccountBean request made from ModPassActivity. Loading is shown and
 * hidden around the call, and success toasts a confirmation and closes that activity.
 */
package com.nornevel.tubanongji.ui.payPass;

import com.nornevel.tubanongji.bean.AccountBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class ModPassActivityCallback extends HttpUtil.ResultCallback<HttpResult<AccountBean>> {
    final ModPassActivity activity;

    ModPassActivityCallback(ModPassActivity modPassActivity) {
        this.activity = modPassActivity;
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

    /**
     * Transport errors are not shown to the user. With no onFail override, server failures fall to
     * the base class handling.
     */
    @Override
    public void onError(Request request, Exception e) {
    }
}
