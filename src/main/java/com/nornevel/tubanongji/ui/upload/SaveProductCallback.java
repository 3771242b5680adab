package com.nornevel.tubanongji.ui.upload;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtils;
import com.prinelio.base_code.utils.ToastUtil;

class SaveProductCallback extends HttpUtils.ResultCallback<HttpResult<BaseBean>> {

    final UploadProductPresenter presenter;

    SaveProductCallback(UploadProductPresenter this$0) {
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
        presenter.view.showError("", new ReloadClickListener(this));
    }

    @Override
    public void onResponse(HttpResult<BaseBean> response) {
        if (response == null) {
            presenter.view.showEmpty("");
            return;
        }
        if (response.success == 1) {
            ToastUtil.showToast("修改成功！");
            presenter.view.activityFinish();
        }
    }

}
