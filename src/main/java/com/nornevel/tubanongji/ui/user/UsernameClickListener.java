/*
 * Opens the nickname edit dialog prefilled with the name currently shown; on save, the dialog
 * writes the new name back into the same usernameView.
 */
package com.nornevel.tubanongji.ui.user;

import android.view.View;

class UsernameClickListener implements View.OnClickListener {
    final UserDataActivity activity;

    UsernameClickListener(UserDataActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.presenter.showEditDialog(activity.usernameView, activity.usernameView.getText().toString(), activity.getSupportFragmentManager());
    }
}
