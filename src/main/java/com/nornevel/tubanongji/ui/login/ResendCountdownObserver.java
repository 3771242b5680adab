/*
 * Drives the resend-code label from a counting stream. Each emitted value is shown as the seconds
 * left, and on completion the label resets and canResend is set to 1 on the activity reached
 * through SendCodeCallback.
 */
package com.nornevel.tubanongji.ui.login;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ResendCountdownObserver implements Observer {
    final SendCodeCallback callback;

    ResendCountdownObserver(SendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Object obj) {
        // The raw Observer is untyped, so each item is cast to Long; an item of any other type
        // throws ClassCastException.
        showCountdown((Long) obj);
    }

    public void showCountdown(Long remaining) {
        callback.activity.resendText.setText(remaining + "秒后重新发送");
    }

    @Override
    public void onComplete() {
        callback.activity.canResend = 1;
        callback.activity.resendText.setText("重新发送");
    }

    /**
     * On error the label keeps its last count and canResend is left unchanged.
     */
    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
