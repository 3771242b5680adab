/*
 * Reload listener for the splash error view. A tap reruns autoLogin on the callback's activity, so
 * the whole stored-login decision starts again instead of repeating only the failed request.
 */
package com.nornevel.tubanongji;

import com.prinelio.base_code.widget.LoadingHelperView;

class RetryClickListener implements LoadingHelperView.OnClickReLoadListener {
    final UserInfoCallback userInfoCallback;

    RetryClickListener(UserInfoCallback userInfoCallback) {
        this.userInfoCallback = userInfoCallback;
    }

    @Override
    public void onClickReLoading() {
        userInfoCallback.activity.autoLogin();
    }
}
