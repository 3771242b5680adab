/*
 * Reload button handler for the order list error view; it calls loadOrders again, with pageIndex
 * left as it was when the request failed.
 */
package com.nornevel.tubanongji.ui.order;

import com.prinelio.base_code.widget.LoadingHelperView;

class MyOrderReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final MyOrderCallback callback;

    MyOrderReloadListener(MyOrderCallback callback) {
        this.callback = callback;
    }

    @Override public void onClickReLoading() {
        callback.fragment.loadOrders();
    }
}
