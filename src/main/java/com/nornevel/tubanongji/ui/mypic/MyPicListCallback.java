/*
 * Handles the picture list response. On success it passes the data to reFreshUi, which appends the
 * add placeholder. On failure it shows the message as a toast and shows the error view with a
 * reload button that repeats the same request.
 */
package com.nornevel.tubanongji.ui.mypic;

import com.nornevel.tubanongji.bean.MyPicBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Request;

class MyPicListCallback extends HttpUtil.ResultCallback<HttpResult<ArrayList<MyPicBean>>> {
    final MyPicPresenter presenter;

    MyPicListCallback(MyPicPresenter myPicPresenter) {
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
        // ReloadListener keeps this callback only to reach its presenter and call loadPics again.
        presenter.view.showError(e.getMessage(), new ReloadListener(this));
    }

    @Override
    public void onSuccess(HttpResult<ArrayList<MyPicBean>> arrayListHttpResult) {
        presenter.view.reFreshUi(arrayListHttpResult.data);
    }
}
