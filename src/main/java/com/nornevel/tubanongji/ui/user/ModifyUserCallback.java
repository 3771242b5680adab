package com.nornevel.tubanongji.ui.user;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.OkHttpManager;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.ac;

class ModifyUserCallback extends OkHttpManager.ResultCallback<HttpResult<BaseBean>> {
    final UserDataPresenter presenter;
    final int type;
    final String value;

    ModifyUserCallback(UserDataPresenter presenter, int i, String str) {
        this.presenter = presenter;
        this.type = i;
        this.value = str;
    }

    public void onBefore() {
        presenter.view.showLoading("");
    }

    public void onAfter() {
        presenter.view.hideLoading();
    }

    public void onError(ac call, Exception e) {
        ToastUtil.show(e.getMessage());
    }

    public void onResponse(HttpResult<BaseBean> retData) {
        ToastUtil.show("更换成功");
        presenter.view.getSelect(type, value);
    }
}
