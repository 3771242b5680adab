package com.nornevel.tubanongji.ui.user;

import com.nornevel.tubanongji.bean.UserInfo;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.OkHttpManager;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.ac;

class UserInfoCallback extends OkHttpManager.ResultCallback<HttpResult<UserInfo>> {
    final UserDataPresenter presenter;

    UserInfoCallback(UserDataPresenter presenter) {
        this.presenter = presenter;
    }

    public void onBefore() {
        presenter.view.showLoading("");
    }

    public void onAfter() {
        presenter.view.hideLoading();
    }

    public void onError(ac call, Exception e) {
        ToastUtil.show(e.getMessage());
        presenter.view.showError("", new ReloadListener(this));
    }

    public void onFailure(int code, String err) {
        super.onFailure(code, err);
        presenter.view.showError("", new ServerReloadListener(this));
    }

    public void onResponse(HttpResult<UserInfo> retData) {
        presenter.view.reFreshUi(retData.data);
    }
}
