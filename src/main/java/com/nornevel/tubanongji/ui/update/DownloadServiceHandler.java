/*
 * Applies ApkDownloadTask's messages to UpdateDownloadService on the handler's looper. what=0
 * drops the finished task and launches the installer, what=1 redraws the notification through the
 * service's package-private fields, and what=2 stops the task and the service and removes the
 * notification. Notification updates use id 0, the id showNotification posts, so each one replaces
 * that notification.
 */
package com.nornevel.tubanongji.ui.update;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.nornevel.tubanongji.R;

class DownloadServiceHandler extends Handler {

    final  UpdateDownloadService service;

    DownloadServiceHandler(UpdateDownloadService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {

            case 0:
                // Clears the service's static task reference; isDownloading is already false by
                // now, so a later start would not be refused either way.
                service.downloadTask = null;
                //安装应用
                UpdateInstaller.getInstance().installApk(UpdateInstaller.createInstallIntent());
                break;
            case 1:
                int rate = msg.arg1;
                // Below 100, only the progress text and bar change. At 100, tapping the
                // notification opens the installer (when the download passes createInstallIntent's
                // checks) and the service stops.
                if (rate < 100) {
                    service.notificationView.setTextViewText(R.id.tv_progress, rate + "%");
                    service.notificationView.setProgressBar(R.id.progressbar, 100, rate, false);
                    service.notificationManager.notify(0, service.notification);
                } else {
                    //下载完毕后变换通知形式
                    service.notification.flags = Notification.FLAG_AUTO_CANCEL;
                    Intent intent = UpdateInstaller.createInstallIntent();

                    // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing PendingIntent
                    // and replaces its extras; from Android S its mutability must be given.
                    PendingIntent contentIntent = intent == null ? null : PendingIntent.getActivity(service.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // Null when createInstallIntent finds no usable file, which leaves the
                    // notification with no tap action.
                    service.notification.contentIntent = contentIntent;
                    service.notificationView.setTextViewText(R.id.tv_progress, "");
                    service.notificationView.setTextViewText(R.id.name, "下载完成");
                    service.notificationView.setProgressBar(R.id.progressbar, 100, 100, false);
                    service.notificationManager.notify(0, service.notification);
                    service.finished = true;
                    service.stopSelf();// 停掉服务自身
                }
                service.notificationManager.notify(0, service.notification);

                break;
            case 2:
                if (service.downloadTask != null) {
                    // Clears the task's flag; after a failed download it is already false.
                    service.downloadTask.stopDownload();
                }
                service.stopSelf();
                service.notificationManager.cancel(0);
                break;
        }
    }
}
