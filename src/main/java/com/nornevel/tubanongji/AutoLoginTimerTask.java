/*
 * TimerTask that calls the splash screen's autoLogin; when scheduled, it runs on that Timer's
 * thread.
 */
package com.nornevel.tubanongji;

import java.util.TimerTask;

class AutoLoginTimerTask extends TimerTask {
    final SplashActivity activity;

    AutoLoginTimerTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.autoLogin();
    }
}
