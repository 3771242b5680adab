/*
 * Acts as an uncaught-exception handler that restarts the app after a crash. A non-null throwable
 * starts a CrashLooperThread, sleeps two seconds on the crashing thread, and schedules
 * MainActivity through AlarmManager one second ahead. It then exits via AppManager. A null
 * throwable goes to the handler that was default at construction, if there was one.
 */
package com.nornevel.tubanongji.ui.main;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.prinelio.base_code.manager.AppManager;

/**
 * 捕获未处理异常，并在延迟后重启应用
 */
public class CrashRestartHandler implements Thread.UncaughtExceptionHandler {

    private Application application;

    private Thread.UncaughtExceptionHandler defaultHandler;



    public CrashRestartHandler(Application application) {
        this.application = application;
        // Captured at construction, so it is whichever handler was the default before this
        // instance was created.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler(); // 获取默认Handler
    }
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // With a null throwable and no saved default handler the condition is false, so the
        // restart branch below still runs.
        if (!handleCrash(e) && defaultHandler != null) {
            // 让Android默认的处理方式来处理异常
            defaultHandler.uncaughtException(thread, e);
        } else {
            try {
                // Example timing: a crash at time t sleeps until t+2s, and the alarm then fires
                // about one second later.
                Thread.sleep(2000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }

            Intent intent = new Intent(application.getApplicationContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent restartIntent = PendingIntent.getActivity(application.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
            AlarmManager mgr = (AlarmManager) application.getSystemService(Application.ALARM_SERVICE);
            // RTC uses wall-clock time and does not wake the device; the alarm is registered
            // before exitApp so the restart stays scheduled after the app shuts down.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis()+ 1000, restartIntent); // 1秒钟后重启应用
            AppManager.getInstance().exitApp();
        }
    }

    /**
     * Returns false only for a null throwable; otherwise it starts the looper thread and reports
     * the crash as handled.
     */
    private boolean handleCrash(Throwable e) {
        if (e == null){
            return false;
        }
        new CrashLooperThread(this).start();
        return true;
    }

}
