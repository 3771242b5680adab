/*
 * Login entry screen with phone-code login, password login, registration, close and a WeChat icon,
 * each wired to a listener in initListener. The phone button opens the code screen with the typed
 * number. The password link opens its own screen and finishes this one. initData registers the
 * screen with EventBus and with the WeChat API. A WXLoginEvent that arrives while waitingWxLogin
 * is set sends its code to the server, and WxLoginCallback either stores the user and calls
 * enterMain or opens registration.
 */
package com.nornevel.tubanongji.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.UpDataEvent;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.bean.WXLoginEvent;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.PrefsUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/LoginActivity")
public class LoginActivity extends BaseActivity {
    EditText phoneInput;
    private Button codeButton;
    private TextView pwdLoginText;
    private TextView registerText;
    private ImageView wxLoginIcon;
    private TextView closeText;
    /**
     * Static: each initData replaces it, and onDestroy detaches whichever instance is held at that
     * moment.
     */
    static IWXAPI wxApi;
    /**
     * Events that arrive while this is false only hide the loading view. Clearing it after use
     * stops a repeated event from sending a second login request.
     */
    boolean waitingWxLogin = false;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected String getTitleText() {
        return null;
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
    protected Object getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initListener() {
        codeButton.setOnClickListener(new LoginPhoneNextClickListener(this));
        pwdLoginText.setOnClickListener(new LoginPwdClickListener(this));
        closeText.setOnClickListener(new LoginCloseClickListener(this));
        registerText.setOnClickListener(new LoginRegisterClickListener(this));
        wxLoginIcon.setOnClickListener(new WxLoginClickListener(this));
    }

    @Override
    public void initView() {
        phoneInput = (EditText) findViewById(R.id.et_phone);
        codeButton = (Button) findViewById(R.id.bt_yzm);
        pwdLoginText = (TextView) findViewById(R.id.tv_mmdl);
        closeText = (TextView) findViewById(R.id.tv_gb);
        registerText = (TextView) findViewById(R.id.tv_zc);
        wxLoginIcon = (ImageView) findViewById(R.id.iv_wx);
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(WXLoginEvent event) {
        hideLoading();
        if (waitingWxLogin) {
            loginWithWxCode(event.code);
            waitingWxLogin = false;
        }
    }

    public void loginWithWxCode(String code) {
        // An empty code ends here, so no request is made.
        if (ToastUtil.isEmpty(code))
            return;
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("type","2");
        HttpUtil.request("https://api.example/Api/Login/wxLogin", params,
                context, new WxLoginCallback(this));
    }

    /**
     * Marks the session as logged in and clears the saved phone and password unless
     * remember-password is on. It then posts an UpDataEvent and opens the main screen. This screen
     * is not finished here; WxLoginCallback does that right after the call.
     */
    final void enterMain() {
        PrefsUtil.setLoggedIn(context,true);
        if(PrefsUtil.isRememberPassword(context) == false){
            PrefsUtil.savePhone(context,"");
            PrefsUtil.savePassword(context,"");
        }
        EventBus.getDefault().post(new UpDataEvent());
        ARouter.getInstance().build("/app/MainActivity").navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wxApi.detach();
    }
}
