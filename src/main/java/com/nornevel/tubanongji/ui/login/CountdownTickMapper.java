/*
 * Turns each elapsed-second tick into seconds left: tick 0 gives 60 and tick 60 gives 0. The 60
 * has to match countdownSeconds in PhoneCodeActivity.
 */
package com.nornevel.tubanongji.ui.login;

import io.reactivex.functions.Function;

class CountdownTickMapper implements Function {
    final PhoneCodeActivity activity;

    CountdownTickMapper(PhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return remainingSeconds((Long) o);
    }

    public Long remainingSeconds(Long currentSecond) throws Exception {
        return 60L - currentSecond;
    }
}
