package com.nornevel.tubanongji.ui.appset;

import android.view.View;

class PayPasswordClickListener implements View.OnClickListener {
    final AppSetActivity activity;

    PayPasswordClickListener(AppSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The path must match the @Route path declared on the target activity.
        com.alibaba.android.arouter.c.a.a().a("/mine/SetPayPassActivity").j();
    }
}
