/*
 * Handles the upload response: it shows the view's loading indicator while the request runs, shows
 * the exception message as a toast on failure, and on success passes the returned pictures to the
 * view.
 */
package com.nornevel.tubanongji.ui.mypic;

import com.nornevel.tubanongji.bean.UpPictrueListBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class AddPicCallback extends HttpUtil.ResultCallback<HttpResult<UpPictrueListBean>> {
    final MyPicPresenter presenter;

    AddPicCallback(MyPicPresenter myPicPresenter) {
        this.presenter = myPicPresenter;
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
    public void onError(Request request, Exception e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onSuccess(HttpResult<UpPictrueListBean> arrayListHttpResult) {
        // When the count is zero the grid is left unchanged.
        if (arrayListHttpResult.data.getCount() != 0) {
            presenter.view.addPic(arrayListHttpResult.data);
        }
    }
}
