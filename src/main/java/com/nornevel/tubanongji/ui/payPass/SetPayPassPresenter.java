/*
 * Sends the payment-password requests for the current user: modify, first-time set, and a state
 * check. Each one builds a form map keyed by the stored uid and hands it to HttpUtil with its own
 * callback. The callbacks reach back through the package-private view and passSet fields. release
 * disposes the listed Disposables and drops the weak view reference.
 */
package com.nornevel.tubanongji.ui.payPass;

import android.content.Context;

import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.http.HttpUtil;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetPayPassPresenter {
    protected List<Disposable> disposables = new ArrayList();
    /**
     * Written by PayPassStateCallback after each state check; false until the first check returns.
     */
    boolean passSet;
    /**
     * Read directly by every callback, so it keeps the view even after release clears viewRef.
     */
    SetPayPassView view;
    private Context context;
    private UserStorage userStorage;
    private WeakReference<SetPayPassView> viewRef;

    public SetPayPassPresenter(Context context, SetPayPassView setPayPassView) {
        this.view = setPayPassView;
        this.context = context;
        this.viewRef = new WeakReference(setPayPassView);
        this.view = this.viewRef.get();
        this.userStorage = AppContext.getInstance().getUserStorage();
    }

    void modifyPayPass(String oldPass, String newPass) {
        Map hashMap = new HashMap();
        hashMap.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        // Because of the empty-string concatenation, a null argument is sent as the text null
        // rather than left out.
        hashMap.put("oldpass", "" + oldPass);
        hashMap.put("newpass", "" + newPass);
        // ModPayPassCallback handles the reply and finishes the view on success.
        HttpUtil.request("https://service.example/Api/User/modPaypass", hashMap, this.context, new ModPayPassCallback(this));
    }

    void setPayPass(String pass) {
        Map hashMap = new HashMap();
        hashMap.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        hashMap.put("pass", "" + pass);
        // SetPayPassCallback handles the reply with a saved toast and finishes the view.
        HttpUtil.request("https://service.example/Api/User/setPaypass", hashMap, this.context, new SetPayPassCallback(this));
    }

    void checkPayPassState() {
        Map hashMap = new HashMap();
        hashMap.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        // The reply is read as a raw string by PayPassStateCallback, not as an HttpResult.
        HttpUtil.request("http://service.example/Api/User/payPassState", hashMap, this.context, new PayPassStateCallback(this));
    }

    /**
     * Null entries and Disposables already disposed are skipped. Afterwards viewRef is null, so a
     * second call only repeats the loop.
     */
    public void release() {
        for (Disposable disposable : this.disposables) {
            if (!(disposable == null || disposable.isDisposed())) {
                disposable.dispose();
            }
        }
        if (this.viewRef != null) {
            this.viewRef.clear();
            this.viewRef = null;
        }
    }
}
