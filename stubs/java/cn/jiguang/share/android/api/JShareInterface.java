/*
 * Stand-in for the JShare SDK (a share service that can't be had here): a share is logged in place
 * of reaching the platform, and answered on the main thread as done, or as failed without a page.
 */
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class JShareInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        AbsPlatform.applicationContext = context.getApplicationContext();
        Log.i("JShare", "init (stand-in)");
    }

    public static void share(String name, ShareParams params, PlatActionListener listener) {
        Log.i("JShare", "share to " + name + " (type " + params.shareType + "): " + params.title + " | "
                + params.text + " | " + params.url + " | " + params.imageUrl);
        Platform platform = new Platform();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (params.url == null || params.url.isEmpty()) {
                listener.onError(platform, Platform.ACTION_SHARE, 1, new IllegalArgumentException("no page to share"));
            } else {
                listener.onComplete(platform, Platform.ACTION_SHARE, new HashMap<>());
            }
        });
    }
}
