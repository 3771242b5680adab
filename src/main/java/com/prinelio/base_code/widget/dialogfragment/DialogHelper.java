/*
 * Creates a CustomDialog, copies the placement and size values into it, sets whether it can be
 * cancelled and shows it under the tag.
 */
package com.prinelio.base_code.widget.dialogfragment;

import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.support.v4.app.FragmentManager;

/**
 * Shows a CustomDialog; width and height 0 mean the screen's width and the content's height.
 */
public class DialogHelper {

    public static CustomDialog showDialog(FragmentManager fm, String tag, @LayoutRes int layoutId, int gravity,
                                          @StyleRes int animStyle, int width, int height, float dimAmount, boolean cancelable) {
        CustomDialog dialog = new CustomDialog();
        dialog.layoutId = layoutId;
        dialog.gravity = gravity;
        dialog.animStyle = animStyle;
        dialog.width = width;
        dialog.height = height;
        dialog.dimAmount = dimAmount;
        // With cancelable false, neither back nor a touch outside closes the dialog.
        dialog.setCancelable(cancelable);
        // Returned so the caller can attach an OnBindViewListener or dismiss it later.
        dialog.show(fm, tag);
        return dialog;
    }
}
