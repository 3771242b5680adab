/*
 * Handles the verification code request for PhoneCodeActivity. Loading is shown on start and
 * hidden on finish. A failure shows a toast and an error view with a retry, a null body shows the
 * empty view, and any other body starts the resend countdown.
 */
package com.nornevel.tubanongji.ui.login;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.Request;

class SendCodeCallback extends HttpUtil.ResultCallback<HttpResult<BaseBean>> {
    final PhoneCodeActivity activity;

    SendCodeCallback(PhoneCodeActivity activity) {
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
        activity.showError("", new ResendClickListener(this));
    }

    /**
     * interval with zero initial delay emits 0, 1, 2 and so on, and take(61) stops after 60. The
     * mapped values therefore run from 60 to 0 over about a minute, delivered on the main thread.
     */
    @Override
    public void onSuccess(HttpResult<BaseBean> body) {
        if (body == null) {
            activity.showEmpty("");
            return;
        }
        // counts down from 60 to 0 once per second before the code can be resent
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(61L).map(new CountdownMapper(this)).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ResendStartConsumer(this)).subscribe(new ResendCountdownObserver(this));
    }
}
