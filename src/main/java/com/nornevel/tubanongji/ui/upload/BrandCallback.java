/*
 * Handles the brand-list request that the upload presenter starts and drives the presenter's view.
 * A loading indicator spans the request. A failure shows a toast and an error state whose reload
 * button calls the presenter's brand load again. A result that is not null hands its data list to
 * the view.
 */
package com.nornevel.tubanongji.ui.upload;

import com.nornevel.tubanongji.bean.BrandBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.List;

class BrandCallback extends HttpUtil.ResultCallback<BrandBean> {

    final UploadProductPresenter presenter;

    BrandCallback(UploadProductPresenter presenter) {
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
        ToastUtil.show(e.getMessage());
        presenter.view.showError("", new BrandReloadListener(this));
    }

    @Override
    public void onSuccess(BrandBean response) {
        // A null response shows the empty state. A response that is not null passes on whatever
        // getData() returns, even an empty list.
        if (response != null) {
            List<BrandBean.DataBean> brands = response.getData();
            presenter.view.getBrand(brands);
        } else {
            presenter.view.showEmpty("");
        }
    }
}
