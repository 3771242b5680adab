/*
 * Drives the in-app update under Robolectric: a download service fetches the APK from the test
 * server, writes it to ApkDownloadTask's fixed file, reports through notification 0 and hands the
 * file to a package installer through a FileProvider content URI. The tests set the static
 * UpdateNewApk.apkUrl before starting the service, so each test points the download at its own
 * source. The package manager shadow plays the system: it reports which package and signature the
 * archive has and which activity handles the install intent. The last test calls
 * UpdateInstaller.createInstallIntent directly to check the cases it refuses.
 */
package com.nornevel.tubanongji.ui.update;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.nornevel.tubanongji.AppTest;
import com.nornevel.tubanongji.Host;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J33 the app update. */
public class UpdateTest extends AppTest {

    @Test
    public void downloadServiceFetchesTheUpdateAndStartsTheInstaller() throws Exception {
        // A fixed seed gives the same 300,000 bytes on every run, so a failure repeats, and the
        // byte-for-byte check at the end compares the file against them.
        byte[] update = new byte[300_000];
        new Random(7).nextBytes(update);
        // The store keeps the file under down/update.apk and the URL reaches it under /uploads/,
        // so the two paths must change together.
        server.store.files.put("down/update.apk", update);
        UpdateNewApk.apkUrl = server.url() + "/uploads/down/update.apk";
        // This one File keys the archive info and is also the source of the FileProvider URI, so
        // all of them refer to one path.
        File file = new File(ApkDownloadTask.downloadDir, ApkDownloadTask.apkFileName);
        // The system's part: its package parser reads the download as this app, signed as installed,
        // and an installer takes the archive.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        Signature signature = new Signature("0a1b2c");
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{signature};
        // Archive and installed app share one package name and one signature; the third test shows
        // that a mismatch in either gives no install intent.
        packages.setPackageArchiveInfo(file.getAbsolutePath(), archive);
        packages.getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{signature};
        // canRequestPackageInstalls answers true, so the run does not depend on that permission.
        packages.setCanRequestPackageInstalls(true);
        // The authority must match the one the app's FileProvider is declared with, or
        // getUriForFile throws.
        Uri content = FileProvider.getUriForFile(app, "com.nornevel.tubanongji.fileprovider", file);
        ResolveInfo installer = new ResolveInfo();
        installer.activityInfo = new android.content.pm.ActivityInfo();
        installer.activityInfo.packageName = "com.android.packageinstaller";
        installer.activityInfo.name = "InstallStart";
        // A handler registered for ACTION_VIEW with this exact URI and the APK MIME type lets the
        // install intent resolve, and the getData assertion then checks that the app used that
        // URI.
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(content, "application/vnd.android.package-archive"), installer);
        logIn();
        MainActivity main = open("/app/MainActivity");

        // startCommand(0, 1) runs onStartCommand with no flags and start id 1.
        Robolectric.buildService(UpdateDownloadService.class, new Intent(app, UpdateDownloadService.class)).create().startCommand(0, 1);
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes each intent off the queue, so the loop skips any earlier
        // activity starts until the ACTION_VIEW one arrives.
        Host.waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(started[0].getAction()));
        assertEquals(content, started[0].getData());
        assertArrayEquals(update, Files.readAllBytes(file.toPath()));
        // Inflating the notification's RemoteViews is how the test reads the text the app put in
        // notification 0.
        View shown = shadowOf((NotificationManager) app.getSystemService(app.NOTIFICATION_SERVICE))
                .getNotification(0).contentView.apply(app, null);
        assertEquals("下载完成", ((TextView) shown.findViewById(R.id.name)).getText().toString());
        // The main screen is expected to finish once the installer has been started.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aSecondStartWhileDownloadingIsIgnoredAndAFailedDownloadEnds() throws Exception {
        // A raw ServerSocket on a free port lets the test hold the first download open and answer
        // it by hand; the first accept waits at most 10 s for the service to connect.
        try (ServerSocket apk = new ServerSocket(0)) {
            apk.setSoTimeout(10_000);
            UpdateNewApk.apkUrl = "http://127.0.0.1:" + apk.getLocalPort() + "/update.apk";
            Robolectric.buildService(UpdateDownloadService.class, new Intent(app, UpdateDownloadService.class)).create().startCommand(0, 1);
            try (Socket first = apk.accept()) {
                // A second service instance, started while the first request is still unanswered,
                // must stop itself rather than download.
                UpdateDownloadService second = Robolectric.buildService(UpdateDownloadService.class,
                        new Intent(app, UpdateDownloadService.class)).create().startCommand(0, 2).get();
                Host.waitUntil(() -> shadowOf(second).isStoppedBySelf());
                // A 404 with an empty body makes the held download fail, and the test then waits
                // for notification 0 to be removed.
                first.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes());
                Host.waitUntil(() -> shadowOf((NotificationManager) app.getSystemService(app.NOTIFICATION_SERVICE)).getNotification(0) == null);
            }
            // If no connection arrives within one second, neither the second start nor the failure
            // led to another request.
            apk.setSoTimeout(1000);
            assertThrows(SocketTimeoutException.class, apk::accept);
        }
    }

    @Test
    public void onlyThisAppSignedAsInstalledIsOfferedToTheInstaller() throws Exception {
        File file = new File(ApkDownloadTask.downloadDir, ApkDownloadTask.apkFileName);
        // With no file present, createInstallIntent gives null and shows a toast.
        file.delete();
        assertNull(UpdateInstaller.createInstallIntent());
        assertEquals("未检测到下载文件目录", ShadowToast.getTextOfLatestToast());

        // One byte is enough, because the archive info comes from the shadow, not from parsing the
        // file.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature("0a1b2c")};
        PackageInfo archive = new PackageInfo();
        // Same signature but another package: refused.
        archive.packageName = "com.example.other";
        archive.signatures = new Signature[]{new Signature("0a1b2c")};
        packages.setPackageArchiveInfo(file.getAbsolutePath(), archive);
        assertNull(UpdateInstaller.createInstallIntent());
        // Right package with a different signature: refused too.
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{new Signature("0d0e0f")};
        assertNull(UpdateInstaller.createInstallIntent());
    }
}
