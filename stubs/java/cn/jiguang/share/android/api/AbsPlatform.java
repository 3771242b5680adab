/*
 * Stand-in for the JShare SDK (a share service that can't be had here): the application context
 * JShare was started with.
 */
package cn.jiguang.share.android.api;

import android.content.Context;

public abstract class AbsPlatform {

    static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
