/*
 * Maps each tick index of the resend timer to the seconds left, so tick 0 gives 60 and tick 60
 * gives 0.
 */
package com.nornevel.tubanongji.ui.login;

import io.reactivex.functions.Function;

class CountdownMapper implements Function {
    final SendCodeCallback callback;

    CountdownMapper(SendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return computeRemaining((Long) obj);
    }

    public Long computeRemaining(Long tick) throws Exception {
        return 60L - tick.longValue();
    }
}
