/*
 * Stand-in for the wheel of Android-PickerView 4.1 (com.contrarywind:wheelview, not served): a
 * scrolling column of values, here Android's own NumberPicker.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
