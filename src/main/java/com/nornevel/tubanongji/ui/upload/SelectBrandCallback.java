/*
 * Gives the brand response to whichever adapters the selection screen has. The brand list gets
 * every brand, and the model list gets the models of the brand at activity.position.
 */
package com.nornevel.tubanongji.ui.upload;

import com.nornevel.tubanongji.bean.BrandBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

class SelectBrandCallback extends HttpUtil.ResultCallback<BrandBean> {

    final SelectActivity activity;

    SelectBrandCallback(SelectActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onStart() {
        activity.showLoading("");
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }

    @Override
    public void onError(okhttp3.Request call, Exception e) {
        ToastUtil.show(e.getMessage());
        activity.showError("", new SelectBrandReloadListener(this));
    }

    @Override
    public void onSuccess(BrandBean response) {
        if (response != null) {
            // The adapters are checked one by one, so a screen with only one of the two lists
            // still gets its data.
            if (activity.brandAdapter != null)
                activity.brandAdapter.setNewData(response.getData());

            if (activity.modelAdapter != null) {
                // activity.position must be a valid index into the brand data, or get() throws. An
                // empty model list shows the empty state and returns, after the brand adapter has
                // already been updated.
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
