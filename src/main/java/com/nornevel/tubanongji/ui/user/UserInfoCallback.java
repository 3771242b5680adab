/*
 * Handles the profile load reply. Success hands the data to reFreshUi. Both a transport error and
 * a server failure code show an error view whose reload button triggers reLoad through
 * ReloadListener.
 */
package com.nornevel.tubanongji.ui.user;

import com.nornevel.tubanongji.bean.UserInfo;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class UserInfoCallback extends HttpUtil.ResultCallback<HttpResult<UserInfo>> {
    final UserDataPresenter presenter;

    UserInfoCallback(UserDataPresenter presenter) {
        this.presenter = presenter;
    }

    public void onStart() {
        presenter.view.showLoading("");
    }

    public void onFinish() {
        presenter.view.hideLoading();
    }

    public void onError(Request call, Exception e) {
        ToastUtil.show(e.getMessage());
        presenter.view.showError("", new ReloadListener(this));
    }

    public void onFail(int code, String err) {
        // The base onFail runs first, then the retryable error view is shown.
        super.onFail(code, err);
        presenter.view.showError("", new ReloadListener(this));
    }

    public void onSuccess(HttpResult<UserInfo> retData) {
        presenter.view.reFreshUi(retData.data);
    }
}
