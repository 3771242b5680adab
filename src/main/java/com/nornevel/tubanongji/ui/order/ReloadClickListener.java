/*
 * Reload action for the error view: it reaches the order details activity through the callback and
 * asks it to request the details again.
 */
package com.nornevel.tubanongji.ui.order;

import com.prinelio.base_code.widget.LoadingHelperView;

class ReloadClickListener implements LoadingHelperView.OnClickReLoadListener {
    final OrderDataCallback callback;

    ReloadClickListener(OrderDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClickReLoading() {
        callback.activity.loadDetail();
    }

}
