/*
 * Holds the running app's version, the download URL and an optional ProgressDialog for an in-app
 * update; its UpdateNewApkHandler passes progress messages on to updateProgress.
 */
package com.nornevel.tubanongji.ui.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

public class UpdateNewApk {

    /**
     * These defaults stay if the package lookup in the constructor fails.
     */
    private int versionCode = 0;//版本号
    private String versionName = "1.0.1";//版本名
    public static String apkUrl = "https://apk.download.example/down/update.apk";    //APK下载链接
    public ProgressDialog progressDialog;

    ApkDownloadTask downloadTask = null;

    private Context context;
    private Handler handler = new UpdateNewApkHandler(this);

    public UpdateNewApk(Context context) {
        this.context = context;

        //获取当前版本号
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            versionCode = packInfo.versionCode;
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    final void updateProgress(Integer... values) {
        // Does nothing until progressDialog has been assigned.
        if (progressDialog == null) return;
        // Two values set the dialog's range, with -1 meaning indeterminate, and one value sets the
        // position. For example, (0, 2048) sets max 2048 and (40) sets progress 40.
        if (values.length > 1) {
            int totalSize = values[1];
            if (totalSize == -1) {
                progressDialog.setIndeterminate(true);
            } else progressDialog.setMax(totalSize);
        } else progressDialog.setProgress(values[0]);
    }



    /**
     * 返回结果监听接口
     */
    public interface ICallbackResult {
         void OnBackResult(Object object);
    }

}
