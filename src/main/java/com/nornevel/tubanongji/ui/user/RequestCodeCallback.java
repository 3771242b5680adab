/*
 * Handles the reply to the verification code request from UserPhoneActivity, showing its loading
 * indicator meanwhile and toasting any error message.
 */
package com.nornevel.tubanongji.ui.user;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class RequestCodeCallback extends HttpUtil.ResultCallback<HttpResult<BaseBean>> {
    final UserPhoneActivity activity;

    RequestCodeCallback(UserPhoneActivity activity) {
        this.activity = activity;
    }

    public void onStart() {
        activity.showLoading("");
    }

    public void onFinish() {
        activity.hideLoading();
    }

    public void onError(Request call, Exception e) {
        ToastUtil.show(e.getMessage());
    }

    public void onSuccess(HttpResult<BaseBean> retData) {
        // On success randName is reset to empty before changePhone later sends it as randname. The
        // countdown then starts, and the button is left unselected, which is the same state
        // initData uses while a countdown runs.
        activity.randName = "";
        activity.timer.startCountDown();
        activity.requestCodeButton.setSelected(false);
    }
}
