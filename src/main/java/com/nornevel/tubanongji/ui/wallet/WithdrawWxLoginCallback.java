package com.nornevel.tubanongji.ui.wallet;

import com.nornevel.tubanongji.bean.WXLoginBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpManager;
import com.prinelio.base_code.utils.ToastUtil;

class WithdrawWxLoginCallback extends HttpManager.ResultCallback<HttpResult<WXLoginBean>> {
    final WithdrawActivity activity;

    WithdrawWxLoginCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBefore() {
        activity.showLoading("");
    }


    @Override
    public void onAfter() {
        activity.hideLoading();

    }


    @Override
    public void onError(okhttp3.ac call, Exception e) {

    }

    @Override
    public void onResponse(HttpResult<WXLoginBean> response) {
        if (response.success == 1) {
            ToastUtil.showToast("添加成功");
            activity.loadAccount();
        }
    }
}
