/*
 * Reload handler that PhoneLoginCallback passes to the error view; it keeps a reference to that
 * callback.
 */
package com.nornevel.tubanongji.ui.login;

import com.prinelio.base_code.widget.LoadingHelperView;

class PhoneLoginRetryListener implements LoadingHelperView.OnClickReLoadListener {
    final PhoneLoginCallback callback;

    PhoneLoginRetryListener(PhoneLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClickReLoading() {
    }
}
