/*
 * Stand-in for QMUI 1.x's status-bar helper (QMUI for the support library is not served).
 */
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class QMUIStatusBarHelper {

    /** Dark status-bar icons, for a light bar; false where Android can't (before 6.0). */
    public static boolean setStatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
