/*
 * Handles the password login result. On success it stores the user, registers a push alias keyed
 * by phone, saves the auth flag and tells the view to return and finish. Failures show either the
 * exception message or the API message as a toast.
 */
package com.nornevel.tubanongji.ui.login;

import cn.jiguang.share.android.api.AbsPlatform;

import com.example.jpushdemo.JPushAliasHelper;
import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.UserBean;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.utils.ToastUtil;

class LoginResultObserver implements ObserverOnNextListener<UserBean> {
    final LoginPresenter presenter;

    LoginResultObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserBean userBean) {
        onLoginSuccess(userBean);
    }

    public void onLoginSuccess(UserBean user) {
        //persist user locally
        UserStorage userStorage = new UserStorage(AppContext.getContext());

        userStorage.login(user);
        // Storage is logged in before it is installed on AppContext, so readers of the app-wide
        // storage see the new user.
        AppContext.getInstance().setUserStorage(userStorage);
        //register jpush
        new JPushAliasHelper().setAlias(user.getPhone(), AbsPlatform.getApplicationContext());
        ToastUtil.saveValue("isauth", user.getIsauth() + "");
        presenter.view.returnLogin();
        // returnLogin runs before activityFinish.
        presenter.view.activityFinish();
    }

    @Override
    public void onError(Throwable e) {
        //login failed: display error message from exception
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onApiMsg(String message) {
        //login failed: display API response message
        ToastUtil.show(message);
    }

}
