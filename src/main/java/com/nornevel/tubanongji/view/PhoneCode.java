/*
 * Builds a row of four bordered TextViews and lays an EditText over them whose text and cursor are
 * invisible, so the user types into the EditText but sees the digits only in the boxes. Every text
 * change copies character i into box i and then reports to the listener, if one is set. The
 * listener gets onSucess when exactly LENGTH digits are present, and onInput for every other
 * change, deletions included.
 */
package com.nornevel.tubanongji.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Entry of a 4-digit SMS code: one box a digit, filled as the user types; onSucess fires with the
 * code once all boxes are filled.
 */
public class PhoneCode extends FrameLayout {

    private static final int LENGTH = 4;

    /** Told of each change, and of the whole code. */
    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    /**
     * Box i shows character i of the input, or nothing when the input is shorter.
     */
    private final TextView[] boxes = new TextView[LENGTH];
    /**
     * Stays null until setOnInputListener is called; until then the boxes still fill but nothing
     * is reported.
     */
    private OnInputListener listener;

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            GradientDrawable frame = new GradientDrawable();
            // The stroke is one dp converted to pixels and truncated, so a density of 2.75 gives 2
            // px.
            frame.setStroke((int) density, Color.GRAY);
            boxes[i] = new TextView(context);
            boxes[i].setBackground(frame);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(22);
            // A width of 0 with weight 1 makes the four boxes share the row equally; the height is
            // 52 dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (52 * density), 1);
            params.setMargins((int) (6 * density), 0, (int) (6 * density), 0);
            row.addView(boxes[i], params);
        }
        addView(row);
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the input at LENGTH digits, so the text never runs past the last box.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setBackgroundColor(Color.TRANSPARENT);
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (listener == null) return;
                // "1234" triggers onSucess("1234"); "12", or an empty text after deleting,
                // triggers onInput.
                if (s.length() == LENGTH) {
                    listener.onSucess(s.toString());
                } else {
                    listener.onInput();
                }
            }
        });
        // Added after the row and filling the frame, so it lies on top of the boxes and takes the
        // taps and the keyboard.
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }
}
