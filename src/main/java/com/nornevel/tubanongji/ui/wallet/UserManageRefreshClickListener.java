package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class UserManageRefreshClickListener implements View.OnClickListener {
    final UserManageActivity activity;

    UserManageRefreshClickListener(UserManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showAddDialog();
    }
}
