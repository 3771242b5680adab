/*
 * Handles the reply to the stored-credentials login that SplashActivity starts. A successful reply
 * saves the user, sets the phone as the push alias and installs the storage app-wide, while an API
 * message or an error is only toasted. Every path then opens the main screen and finishes the
 * splash.
 */
package com.nornevel.tubanongji;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.jpushdemo.JPushAliasHelper;
import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.UserBean;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.utils.ToastUtil;

class LoginObserver implements ObserverOnNextListener {


    final SplashActivity activity;

    LoginObserver(SplashActivity activity) {
        this.activity = activity;

    }


    @Override
    public void onNext(Object o) {
        // The result must be a UserBean; any other type throws ClassCastException here.
        onLoginSuccess((UserBean) o);
    }

    @Override
    public void onApiMsg(String apiMsg) {

        ToastUtil.show(apiMsg);

        ARouter.getInstance().build("/app/MainActivity").navigation();
        activity.finish();
    }

    public void onLoginSuccess(UserBean userBean) {
        UserStorage userStorage = new UserStorage(AppContext.getContext());
        new JPushAliasHelper().setAlias(userBean.getPhone(), activity.getApplicationContext());
        // The storage is filled before it is handed to the app context, so it already holds the
        // user when installed.
        userStorage.login(userBean);
        AppContext.getInstance().setUserStorage(userStorage);

        //登录成功跳转到主页
        ARouter.getInstance().build("/app/MainActivity").navigation();
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.show(e.getMessage());

        ARouter.getInstance().build("/app/MainActivity").navigation();
        activity.finish();
    }


}
