/*
 * Handles the delete response: it shows loading while the request runs and shows any error message
 * as a toast.
 */
package com.nornevel.tubanongji.ui.mypic;

import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class DeletePicCallback extends HttpUtil.ResultCallback<HttpResult> {
    final MyPicPresenter presenter;
    final int position;

    DeletePicCallback(MyPicPresenter myPicPresenter, int position) {
        this.presenter = myPicPresenter;
        this.position = position;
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

    /**
     * Removes the grid cell at the position recorded when the user confirmed, without reading the
     * response body.
     */
    @Override
    public void onSuccess(HttpResult result) {
        presenter.view.removePic(position);
    }
}
