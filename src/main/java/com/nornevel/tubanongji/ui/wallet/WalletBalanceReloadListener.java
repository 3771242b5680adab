/*
 * Reload action for the error view shown by WalletBalanceCallback; it repeats the balance request
 * through that callback's activity.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.prinelio.base_code.widget.LoadingHelperView;

class WalletBalanceReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final WalletBalanceCallback owner;

    WalletBalanceReloadListener(WalletBalanceCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClickReLoading() {
        owner.activity.loadBalance();
    }
}
