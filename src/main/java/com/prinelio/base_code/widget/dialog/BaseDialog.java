/*
 * Wraps an Android Dialog built from a layout resource and a fixed style, sized to a fraction of
 * the screen width and cancelable by back press or outside touch by default. The setters change
 * the inner dialog and return the wrapper, so calls can be chained before show(). There are two
 * separate cancel hooks. The DialogInterface listener given to the constructor is attached to the
 * inner dialog, while the nested OnCancelListener runs only from this class's dismiss().
 */
package com.prinelio.base_code.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.WindowManager;

import com.prinelio.base_code.R;
import com.prinelio.base_code.utils.ScreenUtil;

public class BaseDialog {

    private Dialog  dialog;
    private Context context;
    private WindowManager.LayoutParams params;
    public OnCancelListener cancelListener;
    
    public BaseDialog(Context context, @LayoutRes int layout, float windowWidth) {
        this(context, layout, windowWidth, null);
    }

    public BaseDialog(Context context, @LayoutRes int layout, float windowWidth, DialogInterface.OnCancelListener onCancelListener) {
        this.context = context;
        dialog = new Dialog(context, R.style.style_dialog_fuzzy);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);
        params = dialog.getWindow().getAttributes();
        // windowWidth is a fraction of the screen width reported by ScreenUtil: 0.8 on a
        // 1080-pixel-wide screen gives 864, and the cast truncates any remainder.
        params.width = (int) (ScreenUtil.getScreenWidth(context) * windowWidth);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.DialogCentreAnim);
        dialog.setOnCancelListener(onCancelListener);
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public BaseDialog setCancelable(boolean canCancel) {
        dialog.setCancelable(canCancel);
        return this;
    }

    public BaseDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BaseDialog setAnimations(@StyleRes int style) {
        dialog.getWindow().setWindowAnimations(style);
        return this;
    }


    public View findViewById(@IdRes int id) {
        return dialog.findViewById(id);
    }

    public void dismiss() {
        // The nested listener runs before the dialog closes, and only on this path; cancelling by
        // back press or outside touch closes the inner dialog without calling it.
        if (cancelListener != null)
            cancelListener.cancel();
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    public interface OnCancelListener {
        void cancel();
    }
}
