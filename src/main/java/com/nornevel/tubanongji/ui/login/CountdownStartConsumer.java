/*
 * Runs when the countdown is subscribed and sets canResend to 0, so the resend click is refused
 * until CountdownObserver completes; the Disposable it receives is not kept.
 */
package com.nornevel.tubanongji.ui.login;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class CountdownStartConsumer implements Consumer {
    final PhoneCodeActivity activity;

    CountdownStartConsumer(PhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        resetResendState((Disposable) o);
    }

    public void resetResendState(Disposable disposable) throws Exception {
        //重置为不可发送
        activity.canResend = 0;
    }
}
