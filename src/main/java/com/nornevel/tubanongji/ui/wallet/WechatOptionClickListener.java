/*
 * Click handler for the withdrawal screen's WeChat option, which checks its own box, clears the
 * other and records the choice in a one-slot array.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;
import android.widget.CheckBox;

class WechatOptionClickListener implements View.OnClickListener {
    final WithdrawActivity activity;
    final  CheckBox selectedBox;
    final  CheckBox otherBox;
    final  String[] types;

    WechatOptionClickListener(WithdrawActivity activity,  CheckBox selectedBox,  CheckBox otherBox,  String[] types) {
        this.activity = activity;
        this.selectedBox = selectedBox;
        this.otherBox = otherBox;
        this.types = types;
    }

    @Override
    public void onClick(View v) {
        selectedBox.setChecked(true);
        otherBox.setChecked(false);
        // WithdrawConfirmClickListener treats "1" as the cue to start a WeChat login.
        types[0] = "1";
    }
}
