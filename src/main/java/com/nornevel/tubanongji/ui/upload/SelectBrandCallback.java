package com.nornevel.tubanongji.ui.upload;

import com.nornevel.tubanongji.bean.BrandBean;
import com.prinelio.base_code.http.HttpUtils;
import com.prinelio.base_code.utils.ToastUtil;

class SelectBrandCallback extends HttpUtils.ResultCallback<BrandBean> {

    final SelectActivity activity;

    SelectBrandCallback(SelectActivity this$0) {
        this.activity = this$0;
    }


    @Override
    public void onBefore() {
        activity.showLoading("");
    }

    @Override
    public void onAfter() {
        activity.hideLoading();
    }

    @Override
    public void onError(okhttp3.ac call, Exception e) {
        ToastUtil.showToast(e.getMessage());
        activity.showError("", new SelectBrandReloadListener(this));
    }

    @Override
    public void onResponse(BrandBean response) {
        if (response != null) {
            if (activity.brandAdapter != null)
                activity.brandAdapter.setNewData(response.getData());

            if (activity.modelAdapter != null) {
                if (response.getData().get(activity.position).getModel().size() == 0) {
                    activity.showEmpty("");
                    return;
                }
                activity.modelAdapter.setNewData(response.getData().get(activity.position).getModel());
            }
        } else {
            activity.showEmpty("");
        }
    }
}
