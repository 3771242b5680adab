/*
 * When tapped, routes to /mine/ModPassActivity with no extras; AppSetActivity attaches it to the
 * login-password row.
 */
package com.nornevel.tubanongji.ui.appset;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

class LoginPasswordClickListener implements View.OnClickListener {
    final AppSetActivity activity;

    LoginPasswordClickListener(AppSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/mine/ModPassActivity").navigation();
    }
}
