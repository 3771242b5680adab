/*
 * Click handler for the withdrawal screen's Alipay option, which checks its own box, clears the
 * other and records the choice in a one-slot array.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;
import android.widget.CheckBox;

/**
 * Selects the Alipay option and unchecks the other box, so only one stays checked.
 */
class AlipayOptionClickListener implements View.OnClickListener {
    final WithdrawActivity activity;
    final  CheckBox selectedBox;
    final  CheckBox otherBox;
    final  String[] types;

    AlipayOptionClickListener(WithdrawActivity activity,  CheckBox selectedBox,  CheckBox otherBox,  String[] types) {
        this.activity = activity;
        this.selectedBox = selectedBox;
        this.otherBox = otherBox;
        this.types = types;
    }

    @Override
    public void onClick(View v) {
        selectedBox.setChecked(true);
        otherBox.setChecked(false);
        // WithdrawConfirmClickListener treats "2" as the cue to open the account-binding screen.
        types[0] = "2";
    }
}
