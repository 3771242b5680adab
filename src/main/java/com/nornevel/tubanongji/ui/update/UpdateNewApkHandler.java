/*
 * Handles UpdateNewApk's download messages on the looper of the thread that built it: what=0
 * clears the task and starts the installer, what=1 below 100 goes to updateProgress, and any other
 * what is dropped.
 */
package com.nornevel.tubanongji.ui.update;

import android.os.Handler;
import android.os.Message;

class UpdateNewApkHandler extends Handler {

    final UpdateNewApk apk;

    UpdateNewApkHandler(UpdateNewApk apk) {
        this.apk = apk;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                apk.downloadTask = null;
                //安装应用
                UpdateInstaller.getInstance().installApk(UpdateInstaller.createInstallIntent());
                break;
            case 1:
                int rate = msg.arg1;
                if (rate < 100) {
                    apk.updateProgress(rate);
                }
                break;
        }
    }
}
