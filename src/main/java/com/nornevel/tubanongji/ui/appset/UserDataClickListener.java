/*
 * Routes to /app/UserDataActivity with no extras when the user-data row of AppSetActivity is
 * tapped.
 */
package com.nornevel.tubanongji.ui.appset;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

class UserDataClickListener implements View.OnClickListener {
    final AppSetActivity activity;

    UserDataClickListener(AppSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/UserDataActivity").navigation();
    }
}
