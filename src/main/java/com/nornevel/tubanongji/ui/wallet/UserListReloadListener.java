/*
 * Reload action for the error view shown by UserListCallback; it asks that callback's activity to
 * request the account list again.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.prinelio.base_code.widget.LoadingHelperView;

class UserListReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final UserListCallback owner;

    UserListReloadListener(UserListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClickReLoading() {
        owner.activity.loadAccounts();
    }
}
