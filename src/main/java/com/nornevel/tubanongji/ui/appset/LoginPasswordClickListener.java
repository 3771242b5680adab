package com.nornevel.tubanongji.ui.appset;

import android.view.View;

class LoginPasswordClickListener implements View.OnClickListener {
    final AppSetActivity activity;

    LoginPasswordClickListener(AppSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This is separate from the ll_mmxg entry, which opens ForgetPassActivity instead.
        com.alibaba.android.arouter.c.a.a().a("/mine/ModPassActivity").j();
    }
}
