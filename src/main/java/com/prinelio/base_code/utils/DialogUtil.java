/*
 * Wraps AlertDialog.Builder for a one-button notice and a two-button confirmation, each shown at
 * once.
 */
package com.prinelio.base_code.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Small alert dialogs.
 */
public class DialogUtil {

    /** Tells something, with one button. */
    public static void showTipDialog(Context context, String title, String message, String buttonText,
                                     DialogInterface.OnClickListener listener) {
        // With a null listener the button just closes the dialog, since AlertDialog buttons
        // dismiss by default.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(buttonText, listener)
                .show();
    }

    /** Asks before an action; the other button, "取消", just closes. */
    public static void showConfirmDialog(Context context, String title, String message, String positiveText,
                                         DialogInterface.OnClickListener listener) {
        // Only the positive button carries the caller's listener; cancelling calls nothing back.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, listener)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
