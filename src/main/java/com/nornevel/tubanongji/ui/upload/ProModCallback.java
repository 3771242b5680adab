package com.nornevel.tubanongji.ui.upload;

import com.nornevel.tubanongji.bean.ProModBean;
import com.prinelio.base_code.http.HttpUtils;
import com.prinelio.base_code.utils.ToastUtil;

class ProModCallback extends HttpUtils.ResultCallback<ProModBean> {

    final UploadProductPresenter presenter;

    ProModCallback(UploadProductPresenter this$0) {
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
        ToastUtil.showToast(e.toString());
        presenter.view.showError("", new ProModReloadListener(this));
    }

    @Override
    public void onResponse(ProModBean response) {
        if (response != null && response.getData() != null) {
            presenter.view.reFreshUi(response.getData());
        } else {
            presenter.view.showEmpty("");
            if (response != null && response.getMsg() != null)
                ToastUtil.showToast(response.getMsg());
            presenter.view.activityFinish();
        }
    }
}
