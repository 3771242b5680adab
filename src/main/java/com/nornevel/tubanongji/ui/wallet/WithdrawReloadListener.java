package com.nornevel.tubanongji.ui.wallet;

import com.prinelio.base_code.widget.LoadingHelperView;

/**
 * Reload handler for the withdrawal error view; tapping reload sends the request again.
 */
class WithdrawReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final  WithdrawCallback parent;

    WithdrawReloadListener(WithdrawCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClickReLoading() {
        parent.activity.submitWithdraw();
    }
}
