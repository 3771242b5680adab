package com.nornevel.tubanongji;

import com.example.jpushdemo.JPushAliasHelper;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.UserBean;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.manager.AppManager;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.ac;

class UserInfoCallback extends HttpUtil.ResultCallback<HttpResult<UserBean>> {
    final SplashActivity activity;

    UserInfoCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBefore() {
        activity.showLoading("");
    }

    @Override
    public void onAfter() {
        activity.hideLoading();
    }

    @Override
    public void onError(ac request, Exception e) {
        ToastUtil.show(e.toString());
        activity.showError("", new RetryClickListener(this));
    }

    @Override
    public void onResponse(HttpResult<UserBean> result) {
        if (result == null) {
            activity.showEmpty("");
            return;
        }
        UserStorage userStorage = new UserStorage(AppContext.getContext());
        userStorage.login(result.data);
        ToastUtil.log("isauth", result.data.getIsauth() + "");
        JPushAliasHelper _jPushAliasHelper = new JPushAliasHelper();
        _jPushAliasHelper.setAlias(result.data.getPhone(), activity.getApplicationContext());
        AppContext.getInstance().setUserStorage(userStorage);

        AppManager.getInstance().finishAllActivity();
        //登录成功跳转到主页
        com.alibaba.android.arouter.c.a.a().a("/app/MainActivity").j();
        activity.activityFinish();
    }
}
