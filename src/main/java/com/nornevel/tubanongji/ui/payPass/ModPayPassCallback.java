/*
 * Reports the result of SetPayPassPresenter.modifyPayPass. Loading is shown and hidden through the
 * presenter's view. On success it shows a confirmation and finishes the view; transport errors are
 * toasted.
 */
package com.nornevel.tubanongji.ui.payPass;

import com.nornevel.tubanongji.bean.AccountBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class ModPayPassCallback extends HttpUtil.ResultCallback<HttpResult<AccountBean>> {
    final SetPayPassPresenter presenter;

    ModPayPassCallback(SetPayPassPresenter setPayPassPresenter) {
        this.presenter = setPayPassPresenter;
    }

    @Override
    public void onStart() {
        this.presenter.view.showLoading("");
    }

    @Override
    public void onFinish() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(HttpResult<AccountBean> httpResult) {
        ToastUtil.show("修改成功");
        // The view is reached through the presenter's package-private field, so this still works
        // after release clears viewRef.
        this.presenter.view.activityFinish();
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(e.toString());
    }
}
