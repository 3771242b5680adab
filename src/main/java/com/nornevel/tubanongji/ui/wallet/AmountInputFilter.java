/*
 * Input filter for the withdrawal amount that limits entry to two decimal places and turns a
 * leading dot into "0.".
 */
package com.nornevel.tubanongji.ui.wallet;

import android.text.InputFilter;
import android.text.Spanned;

class AmountInputFilter implements InputFilter {
    final WithdrawActivity activity;

    AmountInputFilter(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //判断小数点后只能输入两位
        if (source.equals(".") && dest.toString().length() == 0) {
            return "0.";
        }
        if (dest.toString().contains(".")) {
            int index = dest.toString().indexOf(".");
            int mlength = dest.toString().substring(index).length();
            // With "12.34" in the field the text from the dot is ".34", length 3, so new input is
            // replaced with nothing, even when typed before the dot.
            if (mlength == 3) {
                return "";
            }
        }
        return null;
    }
}
