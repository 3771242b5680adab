/*
 * Tapping the drawer header avatar opens the user data screen through its ARouter route; no user
 * id is passed along.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class UserDataClickListener implements View.OnClickListener {

    final MainActivity activity;

    UserDataClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/UserDataActivity").navigation();
    }

}
