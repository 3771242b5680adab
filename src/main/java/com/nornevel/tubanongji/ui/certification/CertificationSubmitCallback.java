/*
 * Handles the reply to a certification submission. The loading view covers the request, and a
 * failure toasts the exception and offers a reload that resends through
 * CertificationSubmitRetryListener. When success is 1 it toasts and requests the status again,
 * which locks the form for statuses 1 and 2. Any other success value changes nothing on screen.
 */
package com.nornevel.tubanongji.ui.certification;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class CertificationSubmitCallback extends HttpUtil.ResultCallback<HttpResult<BaseBean>> {
    final CertificationActivity activity;

    CertificationSubmitCallback(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("");
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }

    @Override
    public void onError(Request call, Exception e) {
        ToastUtil.show(e.toString());
        activity.showError("",new CertificationSubmitRetryListener(this));
    }

    @Override
    public void onSuccess(HttpResult<BaseBean> result) {
        if (result == null) {
            activity.showEmpty("");
            return;
        }
        if (result.success == 1) {
            ToastUtil.show("提交成功");
            activity.requestAuthStatus();
        }
    }

}
