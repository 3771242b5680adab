/*
 * Runs when the countdown subscribes, before the first tick arrives, and sets the activity's
 * canResend flag to 0.
 */
package com.nornevel.tubanongji.ui.login;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ResendStartConsumer implements Consumer {
    final SendCodeCallback callback;

    ResendStartConsumer(SendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) throws Exception {
        resetResendFlag((Disposable) obj);
    }

    public void resetResendFlag(Disposable disposable) throws Exception {
        callback.activity.canResend = 0;
    }
}
