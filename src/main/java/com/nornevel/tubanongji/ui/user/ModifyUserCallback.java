/*
 * Handles the reply to UserDataPresenter.modifyUser. It keeps the field type and value it was
 * created with, so a successful request can echo the new value to the view through getSelect.
 */
package com.nornevel.tubanongji.ui.user;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class ModifyUserCallback extends HttpUtil.ResultCallback<HttpResult<BaseBean>> {
    final UserDataPresenter presenter;
    final int type;
    final String value;

    ModifyUserCallback(UserDataPresenter presenter, int type, String value) {
        this.presenter = presenter;
        this.type = type;
        this.value = value;
    }

    public void onStart() {
        presenter.view.showLoading("");
    }

    public void onFinish() {
        presenter.view.hideLoading();
    }

    public void onError(Request call, Exception e) {
        ToastUtil.show(e.getMessage());
    }

    public void onSuccess(HttpResult<BaseBean> retData) {
        ToastUtil.show("更换成功");
        // For sex and nickname the screen text was already set before the request; getSelect sets
        // it again, and for type 2 it also updates the cached user and posts UpDataEvent.
        presenter.view.getSelect(type, value);
    }
}
