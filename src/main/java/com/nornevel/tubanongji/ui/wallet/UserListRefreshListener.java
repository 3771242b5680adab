/*
 * Pull-to-refresh listener that reloads the account list through UserManageActivity.loadAccounts,
 * whose callback stops the spinner.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.support.v4.widget.SwipeRefreshLayout;

class UserListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final UserManageActivity activity;

    UserListRefreshListener(UserManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadAccounts();
    }
}
