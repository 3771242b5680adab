/*
 * Completes phone-code login. The loading view covers the request, and a failure toasts the
 * exception and shows the error view with PhoneLoginRetryListener. A successful result is saved as
 * the logged-in user, with its id and isauth value also stored, and the push alias is set to its
 * phone number. The storage then becomes AppContext's current one before all open activities are
 * closed and the main screen opens.
 */
package com.nornevel.tubanongji.ui.login;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.bean.UserBean;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.manager.AppManager;
import com.prinelio.base_code.utils.ToastUtil;
import com.example.jpushdemo.JPushAliasHelper;

import okhttp3.Request;

class PhoneLoginCallback extends HttpUtil.ResultCallback<HttpResult<UserBean>> {
    final PhoneCodeActivity activity;

    PhoneLoginCallback(PhoneCodeActivity activity) {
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
        activity.showError("", new PhoneLoginRetryListener(this));
    }

    @Override
    public void onSuccess(HttpResult<UserBean> result) {
        if (result == null) {
            activity.showEmpty("");
            return;
        }
        UserStorage storage = new UserStorage(AppContext.getContext());
        storage.login(result.data);
        ToastUtil.saveValue("user", storage.getUser().getUserid() + "");
        ToastUtil.saveValue("isauth", result.data.getIsauth() + "");
        new JPushAliasHelper().setAlias(result.data.getPhone(), activity.getApplicationContext());
        // Later requests read the user id from this storage, as CertificationActivity does.
        AppContext.getInstance().setUserStorage(storage);

        AppManager.getInstance().finishAllActivity();

        ARouter.getInstance().build("/app/MainActivity").navigation();
        activity.activityFinish();
    }
}
