/*
 * Handles the server's answer to a WeChat login code, closing every open activity first. If isbind
 * is "1", the returned fields are copied into a UserBean that is saved as the logged-in user. Its
 * id and isauth are stored, the push alias is set to its phone, and enterMain opens the main
 * screen. Any other isbind opens registration with "from" set to "wx" and the response data in the
 * bundle. A failure only shows a toast.
 */
package com.nornevel.tubanongji.ui.login;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nornevel.tubanongji.bean.WXLoginBean;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.bean.UserBean;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.manager.AppManager;
import com.prinelio.base_code.utils.ToastUtil;
import com.example.jpushdemo.JPushAliasHelper;

import okhttp3.Request;

class WxLoginCallback extends HttpUtil.ResultCallback<HttpResult<WXLoginBean>>{
    final LoginActivity activity;

    WxLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("");

    }

    @Override
    public void onFinish() {
        activity.hideLoading();

    }

    @Override
    public void onError(Request call, Exception e) {
        ToastUtil.show(e.toString());
    }

    @Override
    public void onSuccess(HttpResult<WXLoginBean> result) {
        AppManager.getInstance().finishAllActivity();

        if (result.data.getIsbind().equals("1")) {
            UserStorage userStorage = new UserStorage(AppContext.getContext());
            UserBean bean = new UserBean();
            bean.setUserface(result.data.getUserface());
            bean.setPhone(result.data.getPhone());
            bean.setRealname(result.data.getRealname());
            bean.setUserid(result.data.getUserid());
            bean.setUser(result.data.getUser());
            bean.setIsvip(result.data.getIsvip());
            bean.setTime(result.data.getTime());
            bean.setWeixinname(result.data.getWeixinname());
            bean.setAliname(result.data.getAliname());
            bean.setNickname(result.data.getNickname());
            userStorage.login(bean);
            ToastUtil.saveValue("isauth", result.data.getIsauth() + "");
            ToastUtil.saveValue("user", bean.getUserid() + "");
            new JPushAliasHelper().setAlias(bean.getPhone(), activity.getApplicationContext());
            // Installed before enterMain so later requests that read AppContext's storage, as
            // CertificationActivity does, find this user.
            AppContext.getInstance().setUserStorage(userStorage);
            activity.enterMain();
            activity.activityFinish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("from", "wx");
            // The whole response goes under the "bundle" key, which putSerializable allows only
            // because WXLoginBean is Serializable.
            bundle.putSerializable("bundle", result.data);
            ARouter.getInstance().build("/app/RegisterActivity").with(bundle).navigation();
        }

    }
}
