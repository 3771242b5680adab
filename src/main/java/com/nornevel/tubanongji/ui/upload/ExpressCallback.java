/*
 * Loads the express-company list into the selection screen. It uses the same handling as the other
 * selection callbacks: loading while the request runs, a toast plus a reloadable error state on
 * failure, and the empty state on a null response.
 */
package com.nornevel.tubanongji.ui.upload;

import com.nornevel.tubanongji.bean.ExpressBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.List;

class ExpressCallback extends HttpUtil.ResultCallback<ExpressBean> {

    final SelectActivity activity;

    ExpressCallback(SelectActivity activity) {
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
        activity.showError("", new ExpressReloadListener(this));
    }

    @Override
    public void onSuccess(ExpressBean response) {
        if (response != null) {
            List<ExpressBean.DataBean> companies = response.getData();

            // The list is applied only when the express adapter exists. If the adapter is null, a
            // successful response changes nothing on screen and no empty state is shown.
            if (activity.expressAdapter != null)
                activity.expressAdapter.setNewData(companies);
        } else {
            activity.showEmpty("");
        }
    }
}
