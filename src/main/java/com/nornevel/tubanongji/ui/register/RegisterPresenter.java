/*
 * Sends the registration flow's account requests through AccountApi. Each request is wrapped in an
 * HttpObserver whose Disposable is kept in disposables. A plain registration chains into a login
 * through RegisterStepCallback. A successful login or WeChat registration hands control to
 * callbacks that store the user and open the main screen. validateInput checks the form fields in
 * order and stops with a toast at the first failure.
 */
package com.nornevel.tubanongji.ui.register;

import android.content.Context;

import com.nornevel.tubanongji.bean.WXLoginBean;
import com.nornevel.tubanongji.network.AccountApi;
import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.net.HttpObserver;
import com.prinelio.base_code.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RegisterPresenter {
    /**
     * pname, rname and cname are passed unchanged into the WeChat registration request.
     */
    private String pname;
    private String rname;
    private String cname;
    private Context context;
    protected List<Disposable> disposables = new ArrayList();
    private boolean pendingFlag = false;
    /**
     * Read directly by the callbacks; validateInput also uses it to read the source mode.
     */
    RegisterView registerView;
    private WeakReference<RegisterView> viewRef;

    public RegisterPresenter(Context context, RegisterView registerView) {
        this.registerView = registerView;
        this.context = context;
        this.viewRef = new WeakReference(registerView);
        this.registerView = this.viewRef.get();
    }

    /**
     * Every request goes through here so its Disposable is recorded. showProgress is passed to
     * HttpObserver together with a weak reference to the context.
     */
    protected <E> HttpObserver wrapObserver(ObserverOnNextListener<E> observerOnNextListener, Boolean showProgress) {
        HttpObserver httpObserver = new HttpObserver(observerOnNextListener, new WeakReference(this.context), showProgress);
        this.disposables.add(httpObserver.getDisposable());
        return httpObserver;
    }

    public void sendSmsCode(String phone) {
        // SmsCodeCallback calls returnCode on the view once the code is sent.
        AccountApi.sendRegisterCode(phone, 4, wrapObserver(new SmsCodeCallback(this), true));
    }

    public void sendWxSmsCode(String phone) {
        // WxSmsCodeCallback reacts exactly like the registration code callback.
        AccountApi.sendBindCode(phone, 4, wrapObserver(new WxSmsCodeCallback(this), true));
    }

    public void registerAccount(String phone, String inviteCode, String code, String password, String extra) {
        // Phone and password are captured in the callback so the same credentials can log in as
        // soon as registration succeeds.
        AccountApi.registerUser(phone, inviteCode, code, password, wrapObserver(new RegisterStepCallback(this, phone, password), true));
    }

    public void registerWxAccount(String phone, String inviteCode, String code, String password, String realname, WXLoginBean wxLoginBean) {
        // A missing WeChat bean stops the request with a toast instead of sending a call.
        if (wxLoginBean == null) {
            ToastUtil.show("第三方授权失败，请返回重新授权");
        } else {
            // The WeChat profile fields come from the bean; success is handled by WxLoginCallback.
            AccountApi.registerWeChatUser(phone, inviteCode, code, password, this.pname, this.cname, this.rname, wxLoginBean.getSex(), wxLoginBean.getNickname(), wxLoginBean.getUserface(), wxLoginBean.getOpenid(), wxLoginBean.getUnionid(), realname, wrapObserver(new WxLoginCallback(this), true));
        }
    }

    public void loginAccount(String phone, String password) {
        // LoginCallback stores the user and opens the main screen on success.
        AccountApi.loginUser(phone, password, wrapObserver(new LoginCallback(this), true));
    }

    /**
     * Checks run in order: phone, then code, then password, and only the first failure is toasted.
     * In wx mode any password passes, even an empty one. Otherwise "12345" fails with the length
     * toast and "123456" passes.
     */
    public boolean validateInput(String phone, String code, String password) {
        if (ToastUtil.isEmpty(phone)) {
            ToastUtil.show("请输入正确的手机号码");
            return false;
        } else if (ToastUtil.isEmpty(code)) {
            ToastUtil.show("请输入正确的验证码");
            return false;
        } else if (this.registerView.fromActivity().equals("wx")) {
            return true;
        } else {
            if (!ToastUtil.isEmpty(password) && password.length() >= 6) {
                return true;
            }
            ToastUtil.show("密码长度不能小于6位数");
            return false;
        }
    }
}
