package com.nornevel.tubanongji.ui.upload;

import com.nornevel.tubanongji.bean.BrandBean;
import com.prinelio.base_code.http.HttpUtils;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.List;

class BrandCallback extends HttpUtils.ResultCallback<BrandBean> {

    final UploadProductPresenter presenter;

    BrandCallback(UploadProductPresenter this$0) {
        this.presenter = this$0;
    }


    @Override
    public void onBefore() {
        presenter.view.showLoading("");
    }

    @Override
    public void onAfter() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(okhttp3.ac call, Exception e) {
        ToastUtil.showToast(e.getMessage());
        presenter.view.showError("", new BrandReloadListener(this));
    }

    @Override
    public void onResponse(BrandBean response) {
        if (response != null) {
            List<BrandBean.DataBean> models = response.getData();
            presenter.view.getBrand(models);
        } else {
            presenter.view.showEmpty("");
        }
    }
}
