/*
 * Fills the district grid on the unsold-area screen from the district response. Loading shows
 * during the request, a null body shows the empty view, and a failure shows an error view whose
 * reload asks again.
 */
package com.nornevel.tubanongji.ui.order;

import com.nornevel.tubanongji.bean.DistrictBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

class DistrictCallback extends HttpUtil.ResultCallback<DistrictBean> {
    final UnSalesAreaActivity activity;

    DistrictCallback(UnSalesAreaActivity activity) {
        this.activity = activity;
    }

    @Override public void onStart() {
        activity.showLoading("");
    }

    @Override public void onFinish() {
        activity.hideLoading();
    }

    @Override public void onError(okhttp3.Request call, Exception e) {
        ToastUtil.show(e.toString());
        activity.showError("", new DistrictReloadListener(this));
    }

    @Override public void onSuccess(DistrictBean bean) {
        if (bean == null) {
            activity.showEmpty("");
            return;
        }
        activity.districts = bean.getData();
        activity.adapter.setNewData(activity.districts);
        // Hands the adapter the comma-separated pids the screen was opened with, after the new
        // data has been set.
        activity.adapter.setSelectedIds(activity.selectedPids);
    }
}
