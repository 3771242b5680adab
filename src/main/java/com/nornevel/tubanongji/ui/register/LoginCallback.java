/*
 * Completes a password login. The result is cast to UserBean and saved as the logged-in user, and
 * the phone becomes the push alias. The new storage then replaces the app-wide one and every open
 * activity is closed. Finally the isauth flag is saved, the main screen is opened and the register
 * view is finished. API messages and errors are toasted.
 */
package com.nornevel.tubanongji.ui.register;

import com.alibaba.android.arouter.launcher.ARouter;
import cn.jiguang.share.android.api.AbsPlatform;

import com.example.jpushdemo.JPushAliasHelper;
import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.UserBean;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.manager.AppManager;
import com.prinelio.base_code.utils.ToastUtil;

class LoginCallback implements ObserverOnNextListener {
    final RegisterPresenter presenter;

    LoginCallback(RegisterPresenter registerPresenter) {
        this.presenter = registerPresenter;
    }

    @Override
    public void onNext(Object obj) {
        // A result of any other type fails here with ClassCastException.
        onLoginSuccess((UserBean) obj);
    }

    public void onLoginSuccess(UserBean userBean) {
        // A fresh storage is built and logged in before it replaces the app-wide instance.
        UserStorage userStorage = new UserStorage(AppContext.getContext());
        userStorage.login(userBean);
        new JPushAliasHelper().setAlias(userBean.getPhone(), AbsPlatform.getApplicationContext());
        AppContext.getInstance().setUserStorage(userStorage);
        AppManager.getInstance().finishAllActivity();
        // Stored as text, so an isauth of 1 is saved as "1".
        ToastUtil.saveValue("isauth", "" + userBean.getIsauth());
        ARouter.getInstance().build("/app/MainActivity").navigation();
        // Finishes the register view once navigation to the main screen has been requested.
        this.presenter.registerView.activityFinish();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onApiMsg(String msg) {
        ToastUtil.show(msg);
    }
}
