/*
 * Reload button handler for the delivery error view; it calls submitDelivery again on the same
 * logistics screen, resending the form as it is currently filled.
 */
package com.nornevel.tubanongji.ui.order;

import com.prinelio.base_code.widget.LoadingHelperView;

class LogisticsSubmitReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final LogisticsSubmitCallback callback;

    LogisticsSubmitReloadListener(LogisticsSubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClickReLoading() {
        callback.activity.submitDelivery();
    }
}
