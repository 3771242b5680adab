/*
 * Builds and launches the system install intent for the package ApkDownloadTask saved. The file is
 * accepted only when it exists, names this app's package and carries the installed app's
 * signatures. createInstallIntent returns null whenever a check fails or no activity can handle
 * the intent. installApk ignores null, so callers can chain the two, as both handlers do.
 */
package com.nornevel.tubanongji.ui.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;

import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.utils.ToastUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateInstaller {
    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static UpdateInstaller getInstance(){
        if(instance == null){
            instance = new UpdateInstaller();
        }
        return instance;
    }

    public static UpdateInstaller instance;
    public static  Intent createInstallIntent() {
        // 执行动作
        File file = new File(ApkDownloadTask.downloadDir, ApkDownloadTask.apkFileName);
        if (!file.exists()) {
            ToastUtil.show("未检测到下载文件目录");
            return null;
        }
        if (!isSignedLikeInstalledApp(file)) {
            return null;
        }
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N the file is shared as a content URI through the app's FileProvider
        // authority, with read permission granted to the receiving activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(AppContext.getContext(),
                    "com.nornevel.tubanongji.fileprovider", file);
            installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O the app needs the install-unknown-apps permission. When it is
                // missing the settings screen opens, but the intent is still built and returned.
                if (!AppContext.getContext().getPackageManager().canRequestPackageInstalls()) {
                    openInstallPermissionSettings();
                }
            }
        } else {
            installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Returns null when no activity resolves the intent, and installApk then does nothing.
        if(AppContext.getContext().getPackageManager().queryIntentActivities(installIntent, 0).size() > 0) {
            return installIntent;
        }
        return null;

    }

    public void installApk(Intent intent) {
        if (intent == null)
            return;
        AppContext.getContext().startActivity(intent);
        // Runs only after startActivity returned without throwing.
        callback.OnBackResult("finish");
    }

    private static boolean isSignedLikeInstalledApp(File file) {
        Context ctx = AppContext.getContext();
        PackageManager pm = ctx.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // Rejects an archive that cannot be parsed, one that has no signatures, or one for another
        // package name.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !ctx.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Compared as sets, so order does not matter: installed {A,B} and archive {B,A} match,
            // while {A} against {A,B} does not.
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void openInstallPermissionSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    private UpdateNewApk.ICallbackResult callback = new InstallCallback(this);
}
