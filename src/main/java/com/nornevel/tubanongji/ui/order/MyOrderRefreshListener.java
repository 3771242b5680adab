/*
 * Pull-to-refresh handler for the order list; it resets pageIndex to 0 before loading so the
 * callback treats the response as a fresh first page.
 */
package com.nornevel.tubanongji.ui.order;

import android.support.v4.widget.SwipeRefreshLayout;

class MyOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MyOrderFragment fragment;

    MyOrderRefreshListener(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageIndex = 0;
        fragment.loadOrders();
    }
}
