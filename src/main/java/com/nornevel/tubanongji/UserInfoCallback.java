/*
 * Handles the profile request that SplashActivity sends for a saved user id. The loading view
 * shows while the request runs. On success it stores the user, the isauth value and the push
 * alias, then installs the storage app-wide. Every outcome, including an error, a failure and an
 * empty reply, ends in openMain.
 */
package com.nornevel.tubanongji;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.jpushdemo.JPushAliasHelper;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.UserBean;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.manager.AppManager;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class UserInfoCallback extends HttpUtil.ResultCallback<HttpResult<UserBean>> {
    final SplashActivity activity;

    UserInfoCallback(SplashActivity activity) {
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
    public void onError(Request request, Exception e) {
        ToastUtil.show(e.toString());
        // The error view and its retry listener are shown before openMain navigates away.
        activity.showError("", new RetryClickListener(this));
        openMain();
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        openMain();
    }

    @Override
    public void onSuccess(HttpResult<UserBean> result) {
        // A null result or null data counts as empty: the empty view is shown and no user is
        // stored.
        if (result == null || result.data == null) {
            activity.showEmpty("");
            openMain();
            return;
        }
        UserStorage userStorage = new UserStorage(AppContext.getContext());
        userStorage.login(result.data);
        // isauth is saved in its string form, so a value of 1 is saved as "1".
        ToastUtil.saveValue("isauth", result.data.getIsauth() + "");
        new JPushAliasHelper().setAlias(result.data.getPhone(), activity.getApplicationContext());
        AppContext.getInstance().setUserStorage(userStorage);

        // Closes the tracked activities before openMain, so the main screen that openMain starts
        // is not closed along with them.
        AppManager.getInstance().finishAllActivity();
        //登录成功跳转到主页
        openMain();
    }

    /** The splash goes on to the main screen, whatever the reply. */
    private void openMain() {
        ARouter.getInstance().build("/app/MainActivity").navigation();
        activity.activityFinish();
    }
}
