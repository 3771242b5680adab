/*
 * Receives a page of payment records for BillActivity and writes it into the activity's list
 * adapter. Page 0 replaces the list or shows the empty view, while later pages are appended.
 * onFinish stops both the loading view and the swipe-refresh spinner, so pull-to-refresh and other
 * loads both end cleanly.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.nornevel.tubanongji.bean.AmountBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

class BillListCallback extends HttpUtil.ResultCallback<AmountBean> {
    final BillActivity activity;

    BillListCallback(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("");
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
        activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(okhttp3.Request okHttpRequest, Exception e) {
        ToastUtil.show(e.toString());
        activity.showError("", new BillReloadListener(this));
    }

    @Override
    public void onSuccess(AmountBean amountBean) {
        activity.dataBean = amountBean.getData();
        // A pageIndex of 0 means a first load or a refresh; any other value is a load-more
        // request.
        if (activity.pageIndex == 0) {
            if (activity.dataBean == null || activity.dataBean.getPayRecord().size() == 0) {
                activity.showEmpty("");
                return;
            }

            if (activity.dataBean != null && activity.dataBean.getPayRecord().size() > 0) {
                activity.adapter.setNewData(activity.dataBean.getPayRecord());
            } else activity.adapter.setNewData(null);

            // A page shorter than pageSize is the last one, so load-more is switched off; for
            // example, a pageSize of 10 with 7 records ends paging.
            if (activity.dataBean == null || activity.dataBean.getPayRecord().size() < activity.pageSize)
                activity.adapter.loadMoreEnd();

            activity.adapter.setNewData(activity.dataBean.getPayRecord());
        } else {
            activity.adapter.loadMoreComplete();
            // A null data block on a later page is taken to mean there are no more pages.
            if (activity.dataBean == null) {
                activity.adapter.loadMoreEnd();
                return;
            }
            activity.adapter.addData(activity.dataBean.getPayRecord());
            if (activity.dataBean.getPayRecord().size() < activity.pageSize) activity.adapter.loadMoreEnd();
            // The index only advances here, after a later page has been added; the first-page
            // branch leaves it at 0.
            activity.pageIndex++;
        }
    }
}
