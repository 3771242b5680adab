package com.nornevel.tubanongji.ui.appset;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import com.example.jpushdemo.JPushAliasHelper;
import com.prinelio.base_code.manager.AppManager;
import com.prinelio.base_code.utils.PrefsUtil;
import com.prinelio.base_code.utils.ToastUtil;

class LogoutClickListener implements View.OnClickListener {
    final AppSetActivity activity;

    LogoutClickListener(AppSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Order: logout, AppManager clearAll, route to MainActivity, clear the push alias, then the
        // saved user id and auto-login. The alias step uses the application context, which
        // outlives this activity.
        activity.userStorage.logout();
        AppManager.getInstance().finishAllActivity();
        ARouter.getInstance().build("/app/MainActivity").navigation();
        new JPushAliasHelper().clearAlias(activity.getApplicationContext());
        ToastUtil.saveValue("user", "");
        PrefsUtil.setLoggedIn(activity.context, false);
    }
}
