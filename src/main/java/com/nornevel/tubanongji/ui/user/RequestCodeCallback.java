package com.nornevel.tubanongji.ui.user;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.OkHttpManager;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.ac;

class RequestCodeCallback extends OkHttpManager.ResultCallback<HttpResult<BaseBean>> {
    final UserPhoneActivity activity;

    RequestCodeCallback(UserPhoneActivity activity) {
        this.activity = activity;
    }

    public void onBefore() {
        activity.showLoading("");
    }

    public void onAfter() {
        activity.hideLoading();
    }

    public void onError(ac call, Exception e) {
        ToastUtil.show(e.getMessage());
    }

    public void onResponse(HttpResult<BaseBean> retData) {
        activity.randName = "";
        activity.timer.start();
        activity.requestCodeButton.setSelected(false);
    }
}
