/*
 * Stand-in for the JShare SDK (a share service that can't be had here): set-up calls only.
 */
package cn.jiguang.share.android.api;

import android.content.Context;
import android.util.Log;

public class JShareInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        AbsPlatform.applicationContext = context.getApplicationContext();
        Log.i("JShare", "init (stand-in)");
    }
}
