/*
 * Reload action for the error view shown by WithdrawAccountCallback; it repeats the account
 * request through that callback's activity.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.prinelio.base_code.widget.LoadingHelperView;

class WithdrawAccountReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final WithdrawAccountCallback owner;

    WithdrawAccountReloadListener(WithdrawAccountCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClickReLoading() {
        owner.activity.loadAccount();
    }
}
