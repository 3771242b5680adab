/*
 * Bridges an RxJava subscription to an ObserverOnNextListener. At subscription it may show a
 * progress dialog, and onNext, onError and onComplete each dismiss it first.
 * HttpResultHelper.ApiException errors go to onApiMsg with their message, and any other error goes
 * to onError. The context is held weakly so a pending request does not keep a closed screen in
 * memory.
 */
package com.prinelio.base_code.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.helper.HttpResultHelper;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Hands a Retrofit call's outcome to its listener, with a progress dialog meanwhile if asked.
 */
public class HttpObserver<T> extends DisposableObserver<T> {

    private final ObserverOnNextListener<T> listener;
    private final WeakReference<Context> context;
    private final boolean showProgress;
    private ProgressDialog dialog;

    public HttpObserver(ObserverOnNextListener<T> listener, WeakReference<Context> context, Boolean showProgress) {
        this.listener = listener;
        this.context = context;
        this.showProgress = showProgress;
    }

    public Disposable getDisposable() {
        return this;
    }

    @Override
    protected void onStart() {
        Context c = context.get();
        // Skips the dialog when the context has been collected or its activity is already
        // finishing.
        if (showProgress && c != null && !(c instanceof Activity && ((Activity) c).isFinishing())) {
            dialog = ProgressDialog.show(c, null, "加载中...");
        }
    }

    @Override
    public void onNext(T t) {
        dismiss();
        listener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        if (e instanceof HttpResultHelper.ApiException) {
            listener.onApiMsg(e.getMessage());
        } else {
            listener.onError(e);
        }
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared so that onNext followed by onComplete dismisses only once.
        dialog = null;
    }
}
