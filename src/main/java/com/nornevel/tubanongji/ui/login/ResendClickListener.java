/*
 * Retry action for the error view shown when sending the code fails; a tap asks the activity to
 * request a new code.
 */
package com.nornevel.tubanongji.ui.login;

import com.prinelio.base_code.widget.LoadingHelperView;

class ResendClickListener implements LoadingHelperView.OnClickReLoadListener {
    final SendCodeCallback callback;

    ResendClickListener(SendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClickReLoading() {
        callback.activity.requestVerifyCode();
    }
}
