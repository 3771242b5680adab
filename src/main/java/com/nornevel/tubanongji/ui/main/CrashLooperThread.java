/*
 * Background thread with its own message loop: run prepares a Looper for the thread and then
 * blocks in Looper.loop, processing messages posted to it.
 */
package com.nornevel.tubanongji.ui.main;

import android.os.Looper;

/**
 * 崩溃处理时运行消息循环的线程
 */
class CrashLooperThread extends Thread {

    private final CrashRestartHandler crashHandler;


    CrashLooperThread(CrashRestartHandler crashHandler) {
        this.crashHandler = crashHandler;

    }

    @Override
    public void run() {
        // prepare must come first; Looper.loop needs a Looper already bound to the current thread.
        Looper.prepare();
        Looper.loop();
    }
}
