/*
 * Drives password and WeChat login for a login view. Password login goes through createRequest,
 * which wraps a LoginResultObserver in an HttpObserver and records its disposable. WeChat login
 * posts the auth code through HttpUtil to PwdLoginWxCallback. release() disposes the recorded
 * requests and clears the weak view reference.
 */
package com.nornevel.tubanongji.ui.login;

import android.content.Context;

import com.nornevel.tubanongji.network.AccountApi;
import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.net.HttpObserver;
import com.prinelio.base_code.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginPresenter {
    protected List<Disposable> disposables = new ArrayList<>();
    PwdLoginView view;
    private Context context;
    private WeakReference<PwdLoginView> viewRef;

    public LoginPresenter(Context context, PwdLoginView view) {
        this.view = view;
        this.context = context;
        this.viewRef = new WeakReference<>(view);
        this.view = viewRef.get();
    }

    /**
     * The observer gets only a weak reference to the context, and its disposable is kept so
     * release() can cancel the request.
     */
    protected <E> HttpObserver createRequest(ObserverOnNextListener<E> listener, Boolean cancelable) {
        HttpObserver<E> observer = new HttpObserver<>(listener, new WeakReference<>(context), cancelable);
        disposables.add(observer.getDisposable());
        return observer;
    }

    public void loginWithPhone(String phone, String password) {
        AccountApi.loginUser(phone, password, createRequest(new LoginResultObserver(this), true));
    }

    public void loginWithWeixin(String code) {
        // An empty code returns silently, with no request and no message.
        if (ToastUtil.isEmpty(code)) return;
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("type", "2");
        HttpUtil.request("https://server.example/Api/Login/wxLogin", map, context, new PwdLoginWxCallback(this));
    }

    /**
     * Checks only that each field is non-empty, phone first, so at most one toast shows per call.
     */
    public boolean validateCredentials(String phone, String password) {
        if (ToastUtil.isEmpty(phone)) {
            ToastUtil.show("请输入正确的手机号码");
            return false;
        }
        if (ToastUtil.isEmpty(password)) {
            ToastUtil.show("密码长度不能小于6位数");
            return false;
        }
        return true;
    }

    public void release() {
        // Null or already disposed entries are skipped; the list itself is not cleared.
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
