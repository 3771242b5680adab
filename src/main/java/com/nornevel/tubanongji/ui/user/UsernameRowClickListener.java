package com.nornevel.tubanongji.ui.user;

import android.view.View;

class UsernameRowClickListener implements View.OnClickListener {
    final UserDataActivity activity;

    UsernameRowClickListener(UserDataActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.presenter.showEditDialog(activity.usernameView, activity.usernameView.getText().toString(), activity.getSupportFragmentManager());
    }
}
