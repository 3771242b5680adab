/*
 * Completes a WeChat registration. The result is cast to WXLoginBean, copied field by field into a
 * new UserBean, and saved as the logged-in user. Next the push alias is set and the app-wide
 * storage replaced. Finally all activities are closed, the main screen opened and the register
 * view finished. Errors and API messages are toasted.
 */
package com.nornevel.tubanongji.ui.register;

import com.alibaba.android.arouter.launcher.ARouter;
import cn.jiguang.share.android.api.AbsPlatform;

import com.nornevel.tubanongji.bean.WXLoginBean;
import com.example.jpushdemo.JPushAliasHelper;
import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.UserBean;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.manager.AppManager;
import com.prinelio.base_code.utils.ToastUtil;

class WxLoginCallback implements ObserverOnNextListener {
    final RegisterPresenter presenter;

    WxLoginCallback(RegisterPresenter registerPresenter) {
        this.presenter = registerPresenter;
    }

    @Override
    public void onNext(Object obj) {
        // A result of any other type fails here with ClassCastException.
        onWxLoginSuccess((WXLoginBean) obj);
    }

    public void onWxLoginSuccess(WXLoginBean wxLoginBean) {
        UserStorage userStorage = new UserStorage(AppContext.getContext());
        // Only the fields copied below reach storage; unlike LoginCallback, no isauth value is
        // saved.
        UserBean userBean = new UserBean();
        userBean.setUserface(wxLoginBean.getUserface());
        userBean.setPhone(wxLoginBean.getPhone());
        userBean.setRealname(wxLoginBean.getRealname());
        userBean.setUserid(wxLoginBean.getUserid());
        userBean.setUser(wxLoginBean.getUser());
        userBean.setIsvip(wxLoginBean.getIsvip());
        userBean.setTime(wxLoginBean.getTime());
        userStorage.login(userBean);
        // The phone copied from the reply is used as the push alias.
        new JPushAliasHelper().setAlias(userBean.getPhone(), AbsPlatform.getApplicationContext());
        AppContext.getInstance().setUserStorage(userStorage);
        AppManager.getInstance().finishAllActivity();
        ARouter.getInstance().build("/app/MainActivity").navigation();
        // Finished last, after navigation to the main screen has been requested.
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
