/*
 * Mixes toast display, an empty-string check, dp conversion and string settings kept in the
 * app_values preferences file, all through AppContext.getContext().
 */
package com.prinelio.base_code.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.prinelio.base_code.base.ui.AppContext;

/**
 * Toasts, and the app's small key-value settings ("user", "isauth").
 */
public class ToastUtil {

    public static void show(String msg) {
        // A null message shows nothing, so callers can pass null to skip a toast.
        if (msg != null) {
            Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // which gives 5 pixels.
        return (int) (dp * AppContext.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void saveValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The saved value, or "" when there is none. */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences("app_values", Context.MODE_PRIVATE);
    }
}
