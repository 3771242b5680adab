/*
 * Applies one page of orders to the order list fragment and treats pageIndex 0 differently from
 * later pages. The first page replaces the adapter data or shows the empty view. Later pages are
 * appended and move pageIndex forward. Any page shorter than pageLimit ends load-more.
 */
package com.nornevel.tubanongji.ui.order;

import com.nornevel.tubanongji.bean.MyOrderBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

class MyOrderCallback extends HttpUtil.ResultCallback<MyOrderBean> {
    final MyOrderFragment fragment;

    MyOrderCallback(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onStart() {
        fragment.showLoading("");
    }

    @Override public void onFinish() {
        fragment.hideLoading();
        // Stops the pull-to-refresh spinner when the request ends, so a pull that started it does
        // not leave it spinning.
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override public void onError(okhttp3.Request call, Exception e) {
        ToastUtil.show(e.toString());
        fragment.showError("", new MyOrderReloadListener(this));
    }

    @Override public void onSuccess(MyOrderBean bean) {
        fragment.orders = bean.getData();
        if (fragment.pageIndex == 0) {
            if (fragment.orders == null || fragment.orders.size() == 0) {
                fragment.showEmpty("");
                return;
            } else if (fragment.orders != null && fragment.orders.size() > 0) {
                fragment.adapter.setNewData(fragment.orders);
            } else {
                fragment.adapter.setNewData(null);
            }
            fragment.adapter.setNewData(fragment.orders);
            // A short first page means there is nothing more to load: with pageLimit 10 and 7
            // orders, load-more ends at once.
            if (fragment.orders == null || fragment.orders.size() < fragment.pageLimit) {
                fragment.adapter.loadMoreEnd();
            }
        } else {
            // Marks the pending load-more as done before appending, so the adapter can request the
            // next page.
            fragment.adapter.loadMoreComplete();
            if (fragment.orders != null) {
                fragment.adapter.addData(fragment.orders);
            }
            if (fragment.orders == null || fragment.orders.size() < fragment.pageLimit) {
                fragment.adapter.loadMoreEnd();
            }
            // pageIndex advances only after an appended page arrives; the refresh listener resets
            // it to 0.
            fragment.pageIndex++;
        }
    }
}
