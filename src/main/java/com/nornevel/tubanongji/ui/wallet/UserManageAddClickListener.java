/*
 * Forwards each tap to showAddDialog of the UserManageActivity given at construction, and keeps no
 * other state.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class UserManageAddClickListener implements View.OnClickListener {
    final UserManageActivity activity;

    UserManageAddClickListener(UserManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showAddDialog();
    }
}
