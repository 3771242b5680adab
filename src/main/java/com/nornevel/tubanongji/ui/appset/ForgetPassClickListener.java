/*
 * When tapped, routes to /app/ForgetPassActivity with its title extra set to the password-change
 * caption; AppSetActivity attaches it to the modify-password row.
 */
package com.nornevel.tubanongji.ui.appset;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

class ForgetPassClickListener implements View.OnClickListener {
    final AppSetActivity activity;

    ForgetPassClickListener(AppSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/ForgetPassActivity").withString("title", "密码修改").navigation();
    }
}
