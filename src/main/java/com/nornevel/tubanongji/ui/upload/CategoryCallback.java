package com.nornevel.tubanongji.ui.upload;

import com.nornevel.tubanongji.bean.CategoryBean;
import com.prinelio.base_code.http.HttpUtils;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.List;

class CategoryCallback extends HttpUtils.ResultCallback<CategoryBean> {

    final SelectActivity activity;

    CategoryCallback(SelectActivity this$0) {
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
        activity.showError("", new CategoryReloadListener(this));
    }

    @Override
    public void onResponse(CategoryBean response) {
        if (response != null) {
            List<CategoryBean.DataBean> models = response.getData();

            activity.categoryAdapter.setNewData(models);
        } else {
            activity.showEmpty("");
        }
    }
}
