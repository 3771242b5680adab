/*
 * Handles the save request. A loading indicator spans it. Errors show a toast and a reloadable
 * error state. A null response shows the empty state. A success flag of 1 shows a confirmation
 * toast and closes the screen.
 */
package com.nornevel.tubanongji.ui.upload;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

class SaveProductCallback extends HttpUtil.ResultCallback<HttpResult<BaseBean>> {

    final UploadProductPresenter presenter;

    SaveProductCallback(UploadProductPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onStart() {
        presenter.view.showLoading("");
    }

    @Override
    public void onFinish() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(okhttp3.Request call, Exception e) {
        ToastUtil.show(e.toString());
        presenter.view.showError("", new ReloadClickListener(this));
    }

    @Override
    public void onSuccess(HttpResult<BaseBean> response) {
        if (response == null) {
            presenter.view.showEmpty("");
            return;
        }
        // Any success value other than 1 falls through with no toast, and the form stays open for
        // another submit.
        if (response.success == 1) {
            ToastUtil.show("修改成功！");
            presenter.view.activityFinish();
        }
    }

}
