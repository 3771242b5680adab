/*
 * Shows each remaining second of the resend countdown in PhoneCodeActivity's text. When the
 * sequence completes it allows resending again and sets the resend label. Errors are ignored.
 */
package com.nornevel.tubanongji.ui.login;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CountdownObserver implements Observer {
    final PhoneCodeActivity activity;

    CountdownObserver(PhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        updateCountdownText((Long) o);
    }

    public void updateCountdownText(Long remaining) {
        activity.resendText.setText(remaining + "秒后重新发送");
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // PhoneCodeResendClickListener checks for this value of 1 before it requests another code.
        activity.canResend = 1;
        activity.resendText.setText("重新发送");
    }
}
