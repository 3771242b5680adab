/*
 * Handles the request that binds a WeChat account from UserManageActivity: it wraps the request in
 * a loader and shows errors as toasts. When success is 1 it shows a success toast and reloads the
 * account list.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.nornevel.tubanongji.bean.WXLoginBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

class UserManageWxLoginCallback extends HttpUtil.ResultCallback<HttpResult<WXLoginBean>> {
    final UserManageActivity activity;

    UserManageWxLoginCallback(UserManageActivity activity) {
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
    public void onError(okhttp3.Request call, Exception e) {
        ToastUtil.show(e.toString());
    }

    @Override
    public void onSuccess(HttpResult<WXLoginBean> response) {
        // Any other success value ends quietly, with only the loader hidden.
        if (response.success == 1) {
            ToastUtil.show("添加成功");
            activity.loadAccounts();
        }
    }
}
