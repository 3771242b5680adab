/*
 * Stand-in for the JPush SDK (a push service that can't be had here): it logs each call.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {

    private static final String REGISTRATION_ID = UUID.randomUUID().toString();

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        Log.i("JPush", "init (stand-in)");
    }

    /** This device's push id, made once per run. */
    public static String getRegistrationID(Context context) {
        return REGISTRATION_ID;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        Log.i("JPush", "alias " + newAlias);
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i("JPush", "alias deleted");
    }
}
