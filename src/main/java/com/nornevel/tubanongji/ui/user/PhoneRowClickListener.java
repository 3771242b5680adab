package com.nornevel.tubanongji.ui.user;

import android.view.View;

class PhoneRowClickListener implements View.OnClickListener {
    final UserDataActivity activity;

    PhoneRowClickListener(UserDataActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        com.alibaba.android.arouter.c.a.a().a("/app/UserPhoneActivity").j();
    }
}
