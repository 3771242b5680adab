package com.nornevel.tubanongji.view;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * A radio button that a second tap unchecks again.
 */
public class ToggleRadioButton extends AppCompatRadioButton {

    public ToggleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
