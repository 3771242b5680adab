/*
 * Retry handler for the view's error screen: a reload tap asks the same presenter to run the
 * payment-password state check again.
 */
package com.nornevel.tubanongji.ui.payPass;

import com.prinelio.base_code.widget.LoadingHelperView;

class PayPassReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final PayPassStateCallback callback;

    PayPassReloadListener(PayPassStateCallback payPassStateCallback) {
        this.callback = payPassStateCallback;
    }

    @Override
    public void onClickReLoading() {
        this.callback.presenter.checkPayPassState();
    }
}
