/*
 * Stand-in for QMUI 1.x's QMUIRoundButton (QMUI for the support library is not served): a button
 * with a rounded fill whose colour shows its state: green when enabled, orange when selected
 * (as while a code's countdown runs), grey when disabled.
 */
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class QMUIRoundButton extends AppCompatButton {

    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StateListDrawable fill = new StateListDrawable();
        fill.addState(new int[]{-android.R.attr.state_enabled}, round(0xFFBDBDBD));
        fill.addState(new int[]{android.R.attr.state_selected}, round(0xFFFF9800));
        fill.addState(new int[]{}, round(0xFF2E7D32));
        setBackground(fill);
        setTextColor(Color.WHITE);
    }

    private GradientDrawable round(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        return drawable;
    }
}
