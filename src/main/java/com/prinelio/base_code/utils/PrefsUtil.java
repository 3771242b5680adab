package com.prinelio.base_code.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved login: whether the user stays logged in, and the phone and password to log in with.
 */
public class PrefsUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn(Context context) {
        return prefs(context).getBoolean("logged_in", false);
    }

    public static String getPhone(Context context) {
        return prefs(context).getString("phone", "");
    }

    public static String getPassword(Context context) {
        return prefs(context).getString("password", "");
    }

    public static void setLoggedIn(Context context, boolean loggedIn) {
        prefs(context).edit().putBoolean("logged_in", loggedIn).apply();
    }

    /** Whether the phone and password are kept for the next login; nothing turns it off. */
    public static boolean isRememberPassword(Context context) {
        return prefs(context).getBoolean("remember_password", true);
    }

    public static void savePhone(Context context, String phone) {
        prefs(context).edit().putString("phone", phone).apply();
    }

    /** Keeps the password as typed; the auto-login hashes it. */
    public static void savePassword(Context context, String password) {
        prefs(context).edit().putString("password", password).apply();
    }
}
