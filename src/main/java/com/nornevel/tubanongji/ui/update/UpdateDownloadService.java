/*
 * IntentService that starts an APK download for each start request unless one is already running,
 * and shows its progress in a custom RemoteViews notification. onHandleIntent runs on the
 * service's worker thread. It posts the ongoing notification, then hands UpdateNewApk.apkUrl to a
 * new ApkDownloadTask. The task reports to the DownloadServiceHandler built in the constructor.
 * That handler updates the package-private notification fields and stops the service on failure or
 * once progress reaches 100.
 */
package com.nornevel.tubanongji.ui.update;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.RequiresApi;
import android.widget.RemoteViews;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.ui.appset.AppSetActivity;

public class UpdateDownloadService extends IntentService {
    // Static: the service stops once onHandleIntent hands the task off, so a later start gets a
    // new instance.
    static ApkDownloadTask downloadTask;
    private Handler handler;
    Notification notification;
    NotificationManager notificationManager;
    RemoteViews notificationView;
    private boolean paused;
    private int progress;
    private DownloadBinder binder;

    boolean finished = false;
    Context context = this;

    public UpdateDownloadService() {
        super("Download");
        // Handler() binds to the constructing thread's looper, which for a service the system
        // creates is the main thread, so progress updates are handled there.
        handler = new DownloadServiceHandler(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Refuses a second start while the previous task still reports that it is downloading.
        if (downloadTask != null && downloadTask.isDownloading()) {
            return;
        }
        progress = 0;
        showNotification();
        startDownload();
    }

    public IBinder onBind(Intent intent) {
        return binder;
    }

    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder();
        // Set here because onCreate runs before onHandleIntent, and showNotification posts through
        // this manager.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void showNotification() {
        notification = new Notification(R.mipmap.login_header, "开始下载", System.currentTimeMillis());
        // Ongoing, so the user cannot swipe the notification away while the download runs.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notificationView = new RemoteViews(getPackageName(), R.layout.update_notification_layout);
        notificationView.setTextViewText(R.id.name, "正在下载···");
        notification.contentView = notificationView;

        Class routeClass = (Class) ARouter.getInstance().build("/d/d").navigation();

        Intent intent = new Intent(context, AppSetActivity.class);
        notificationManager.notify(0, notification);
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private void startDownload() {
        paused = false;
        // The task keeps this instance's handler, so its messages update this service's
        // notification.
        downloadTask = new ApkDownloadTask(handler);
        downloadTask.execute(new String[]{UpdateNewApk.apkUrl});//执行异步下载任务
    }

    public class DownloadBinder extends Binder {
    }
}
