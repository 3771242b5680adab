/*
 * Crash handler that answers any uncaught exception by calling restartApp, which relaunches the
 * splash screen and kills the process; the exception is not passed on to any other handler.
 */
package com.nornevel.tubanongji;

class RestartOnCrashHandler implements Thread.UncaughtExceptionHandler {
    final AppApplication application;

    RestartOnCrashHandler(AppApplication application) {
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        application.restartApp();
    }
}
