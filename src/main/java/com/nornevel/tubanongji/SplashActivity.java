/*
 * Splash screen that, three seconds after loading, decides how to resume a session. With a login
 * flag and a stored phone, it logs in again through AccountApi and LoginObserver handles the
 * reply. Otherwise it fetches the profile for a saved user id and UserInfoCallback handles the
 * reply. With neither, it goes straight to the main screen. Both callbacks move on and finish this
 * activity.
 */
package com.nornevel.tubanongji;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornevel.tubanongji.network.AccountApi;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.PrefsUtil;
import com.prinelio.base_code.utils.PasswordUtil;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/app/SplashActivity")
public class SplashActivity extends BaseActivity implements View.OnClickListener {


    @Override
    protected Object getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return android.R.color.transparent;
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getTitleText() {
        return null;
    }


    protected Timer timer = new Timer();

    TimerTask autoLoginTask = new AutoLoginTimerTask(this);


    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

        // The Handler binds to the calling thread's looper, so autoLogin runs on that thread after
        // 3000 ms.
        new Handler().postDelayed(new AutoLoginRunnable(this), 3000);

    }

    /**
     * Called from the delayed runnable and again by RetryClickListener, so it can run more than
     * once for one screen.
     */
    final void autoLogin() {

        if (PrefsUtil.isLoggedIn(this)) {
            // Logged in with a non-empty phone leads to a password login; logged in without a
            // phone falls back to the user id path.
            if (PrefsUtil.getPhone(this).length() > 0) {
                // A stored password under 32 characters is taken as plain text and encrypted, so a
                // 6-character value gets encrypted. A value of 32 or more characters, or an empty
                // one, is sent unchanged.
                String pwd = PrefsUtil.getPassword(context);

                // 长度不足32位视为未加密，先加密
                if (!ToastUtil.isEmpty(pwd) && pwd.length() < 32)
                    pwd = PasswordUtil.encrypt(PrefsUtil.getPassword(SplashActivity.this));

                AccountApi.loginUser(PrefsUtil.getPhone(SplashActivity.this), pwd, createObserver(new LoginObserver(SplashActivity.this), true));
            } else {
                // The user id is read under the key "user"; an empty one means there is no known
                // user, so the main screen opens without a request.
                String userid = ToastUtil.getString("user");
                if (ToastUtil.isEmpty(userid)) {
                    ARouter.getInstance().build("/app/MainActivity").navigation();
                    finish();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("userid", userid);
                    // UserInfoCallback gets the reply and also moves on and finishes this screen.
                    HttpUtil.request("http://api.example/Api/User/CenterInfo", params, context, new UserInfoCallback(SplashActivity.this));
                }


            }
        } else {
            // Same user id fallback as above, for a session not marked as logged in.
            String userid = ToastUtil.getString("user");
            if (ToastUtil.isEmpty(userid)) {
                ARouter.getInstance().build("/app/MainActivity").navigation();
                finish();
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("userid", userid);
                HttpUtil.request("http://api.example/Api/User/CenterInfo", params, context, new UserInfoCallback(SplashActivity.this));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
