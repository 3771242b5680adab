/*
 * Stand-in for EasyPopup 1.1 (com.zyyoona7.popup, not served): a PopupWindow built from a layout,
 * shown below an anchor, that can dim a view behind it while it shows.
 */
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {

    private final Context context;
    private final PopupWindow window = new PopupWindow();
    private int layoutId;
    private int width;
    private int height;
    private int animationStyle;
    private boolean focusAndOutside;
    private boolean dim;
    /**
     * Value and colour both start at zero, so nothing darkens until setDimValue and setDimColor
     * are called; the library defaults to black at 0.7.
     */
    private float dimValue;
    private int dimColor;
    private ViewGroup dimView;
    private PopupWindow.OnDismissListener dismissListener;
    private ColorDrawable dimDrawable;

    public EasyPopup(Context context) {
        this.context = context;
    }

    public EasyPopup setContentView(@LayoutRes int layoutId, int width, int height) {
        this.layoutId = layoutId;
        this.width = width;
        this.height = height;
        return this;
    }

    public EasyPopup setAnimationStyle(@StyleRes int style) {
        animationStyle = style;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutside = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        dim = enable;
        return this;
    }

    public EasyPopup setDimValue(float value) {
        dimValue = value;
        return this;
    }

    public EasyPopup setDimColor(int color) {
        dimColor = color;
        return this;
    }

    public EasyPopup setDimView(ViewGroup view) {
        dimView = view;
        return this;
    }

    public EasyPopup apply() {
        window.setContentView(LayoutInflater.from(context).inflate(layoutId, null));
        window.setWidth(width);
        window.setHeight(height);
        if (animationStyle != 0) {
            window.setAnimationStyle(animationStyle);
        }
        window.setFocusable(focusAndOutside);
        window.setOutsideTouchable(focusAndOutside);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOnDismissListener(() -> {
            if (dimDrawable != null) {
                dimView.getOverlay().remove(dimDrawable);
                dimDrawable = null;
            }
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        return this;
    }

    public void showAsDropDown(View anchor, int offX, int offY) {
        // Without a dim view nothing is dimmed, whereas the library then dims the activity's own
        // content.
        if (dim && dimView != null) {
            dimDrawable = new ColorDrawable(dimColor);
            dimDrawable.setBounds(0, 0, dimView.getWidth(), dimView.getHeight());
            dimDrawable.setAlpha((int) (255 * dimValue));
            dimView.getOverlay().add(dimDrawable);
        }
        window.showAsDropDown(anchor, offX, offY);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) window.getContentView().findViewById(id);
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void dismiss() {
        window.dismiss();
    }
}
