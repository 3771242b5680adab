/*
 * Applies a product-list reply to MainActivity: it updates the unread dot, then replaces the list
 * on page 0 or appends on later pages.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;

import com.nornevel.tubanongji.bean.MyProductBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class ProductListCallback extends HttpUtil.ResultCallback<MyProductBean> {

    final MainActivity activity;

    ProductListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("");
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
        // Stops the pull-to-refresh spinner along with the loading view.
        activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(Request call, Exception e) {
        ToastUtil.show(e.toString());
        // Reload from the error view calls loadProducts again with the unchanged pageIndex.
        activity.showError("", new ProductListReloadListener(this));
    }

    @Override
    public void onSuccess(MyProductBean bean) {

        activity.products = bean.getData();
        // isdot "1" shows the dot view and any other value hides it; isdot must not be null here.
        if(bean.getIsdot().equals("1")){
            activity.dotView.setVisibility(View.VISIBLE);
        }else{
            activity.dotView.setVisibility(View.GONE);
        }

        if (activity.pageIndex == 0) {

            // An empty first page clears the adapter and returns without showing the empty state,
            // unlike the message list.
            if (activity.products == null || activity.products.size() == 0) {
                activity.productAdapter.setNewData(null);
                return;
            }

            if (activity.products != null && activity.products.size() > 0) {
                activity.productAdapter.setNewData(activity.products);
            }else {
                activity.productAdapter.setNewData(null);
            }

            // A short page ends loading more: e.g. 4 products with pageSize 10 calls loadMoreEnd,
            // while exactly 10 leaves it open.
            if (activity.products == null || activity.products.size() < activity.pageSize) {
                activity.productAdapter.loadMoreEnd();
            }

            activity.productAdapter.setNewData(activity.products);
        }else {
            activity.productAdapter.loadMoreComplete();
            // Later pages tolerate a null list: nothing is appended, and the check below still
            // ends loading more.
            if (activity.products != null) {
                activity.productAdapter.addData(activity.products);
            }
            if (activity.products == null || activity.products.size() < activity.pageSize) {
                activity.productAdapter.loadMoreEnd();
            }

            // pageIndex advances only after a later page, so page 0 never moves it.
            activity.pageIndex ++;
        }
    }

}
