/*
 * Builds a dialog in code holding a title and a numeric password field limited to six characters.
 * A text watcher waits for the sixth digit, closes the dialog and passes the digits to the
 * subclass; until then nothing is reported.
 */
package com.prinelio.base_code.widget.edpass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinelio.base_code.utils.ToastUtil;

/**
 * Asks for the 6-digit pay password; onPasswordInput gets it once all 6 are typed.
 */
public abstract class PasswordInputDialog {

    private static final int LENGTH = 6;

    private final Dialog dialog;

    public PasswordInputDialog(Context context, Activity activity) {
        // The Dialog needs the activity, whose window it attaches to, while the child views are
        // built from the given context.
        dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = ToastUtil.dp2px(24);
        content.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        content.addView(title);
        EditText input = new EditText(context);
        input.setId(android.R.id.edit);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter stops input at six, so the length never exceeds LENGTH and the check
        // below can test for equality.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == LENGTH) {
                    // Dismissed before the callback so the subclass can show something else
                    // without this dialog on top.
                    dialog.dismiss();
                    onPasswordInput(s.toString());
                }
            }
        });
        content.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(content);
    }

    public abstract void onPasswordInput(String password);

    /** Shows the dialog on the side of the screen that gravity names; anchor is the view it belongs to. */
    public void showAtView(View anchor, int gravity) {
        // Gravity is set on the window before show so the first display is already positioned.
        dialog.getWindow().setGravity(gravity);
        dialog.show();
    }
}
