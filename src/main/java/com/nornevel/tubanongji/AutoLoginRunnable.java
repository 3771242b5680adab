/*
 * Runnable that calls the splash screen's autoLogin; loadData posts it with a delay.
 */
package com.nornevel.tubanongji;

class AutoLoginRunnable implements Runnable {
    final SplashActivity activity;

    AutoLoginRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.autoLogin();
    }
}
