package com.nornevel.tubanongji.ui.upload;

import com.nornevel.tubanongji.bean.ExpressBean;
import com.prinelio.base_code.http.HttpUtils;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.List;

class ExpressCallback extends HttpUtils.ResultCallback<ExpressBean> {

    final SelectActivity activity;

    ExpressCallback(SelectActivity this$0) {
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
        activity.showError("", new ExpressReloadListener(this));
    }

    @Override
    public void onResponse(ExpressBean response) {
        if (response != null) {
            List<ExpressBean.DataBean> models = response.getData();

            if (activity.expressAdapter != null)
                activity.expressAdapter.setNewData(models);
        } else {
            activity.showEmpty("");
        }
    }
}
