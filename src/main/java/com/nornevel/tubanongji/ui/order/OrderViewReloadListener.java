/*
 * Reload button handler for the order view error screen; it calls loadOrder on the state activity
 * to fetch the order again.
 */
package com.nornevel.tubanongji.ui.order;

import com.prinelio.base_code.widget.LoadingHelperView;

class OrderViewReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final OrderViewCallback callback;

    OrderViewReloadListener(OrderViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClickReLoading() {
        callback.activity.loadOrder();
    }
}
