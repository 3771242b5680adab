package com.nornevel.tubanongji.ui.appset;

import android.view.View;

class ForgetPassClickListener implements View.OnClickListener {
    final AppSetActivity activity;

    ForgetPassClickListener(AppSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uses the ForgetPassActivity route with a "title" extra for the password-change entry.
        com.alibaba.android.arouter.c.a.a().a("/app/ForgetPassActivity").a("title", "密码修改").j();
    }
}
