/*
 * Handles the server reply to a WeChat login through the presenter's view: loading shows on start
 * and hides on finish. On success it calls AppManager's finishActivity first. It then either
 * stores the bound user, sets the push alias and finishes, or routes to the register screen with
 * the WeChat data. An error only shows the exception text as a toast.
 */
package com.nornevel.tubanongji.ui.login;

import android.os.Bundle;

import cn.jiguang.share.android.api.AbsPlatform;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nornevel.tubanongji.bean.WXLoginBean;
import com.example.jpushdemo.JPushAliasHelper;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.bean.UserBean;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.manager.AppManager;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class PwdLoginWxCallback extends HttpUtil.ResultCallback<HttpResult<WXLoginBean>> {
    final LoginPresenter presenter;

    PwdLoginWxCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.view.showLoading("");
    }

    @Override
    public void onFinish() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(HttpResult<WXLoginBean> response) {
        AppManager.getInstance().finishActivity();
        // "1": the WeChat account is already bound to a phone number
        if (response.data.getIsbind().equals("1")) {
            UserBean user;
            // A fresh UserStorage is filled and logged in first, and it becomes the app's storage
            // only at the end.
            UserStorage userStorage = new UserStorage(AppContext.getContext());
            // Fields are copied one by one into a plain UserBean rather than storing the
            // WXLoginBean itself, so isbind, openid, unionid and sex are left out of the stored
            // user.
            user = new UserBean();
            user.setUserface(response.data.getUserface());
            user.setPhone(response.data.getPhone());
            user.setRealname(response.data.getRealname());
            user.setUserid(response.data.getUserid());
            user.setUser(response.data.getUser());
            user.setIsvip(response.data.getIsvip());
            user.setTime(response.data.getTime());
            user.setWeixinname(response.data.getWeixinname());
            user.setAliname(response.data.getAliname());
            user.setNickname(response.data.getNickname());
            userStorage.login(user);

            // The push alias is the phone; an empty or null phone skips the alias in
            // JPushAliasHelper.setAlias.
            new JPushAliasHelper().setAlias(user.getPhone(), AbsPlatform.getApplicationContext());

            // Installs the new storage so later checks, such as LoginInterceptor's isLogin, see
            // the logged-in user.
            AppContext.getInstance().setUserStorage(userStorage);
            presenter.view.returnLogin();
            presenter.view.activityFinish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("from", "wx");
            // The whole reply goes under "bundle" with "from" set to "wx", carrying openid,
            // unionid and the profile. putSerializable needs WXLoginBean to be Serializable, so
            // adding a field that cannot be serialized fails when the bundle is written.
            bundle.putSerializable("bundle", response.data);
            ARouter.getInstance().build("/app/RegisterActivity").with(bundle).navigation();
        }
    }

    @Override
    public void onError(Request request, Exception exception) {
        // Shows only the exception's text; nothing is retried and no login state changes.
        ToastUtil.show(exception.toString());
    }
}
