/*
 * Makes WeChat the only checked option in the add-account dialog and records the choice as "1" for
 * AccountTypeDialogListener.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;
import android.widget.CheckBox;

class WeixinTypeCheckListener implements View.OnClickListener {
    final UserManageActivity activity;

    final CheckBox weixinBox;

    final CheckBox alipayBox;

    final String[] selection;

    WeixinTypeCheckListener(UserManageActivity activity, CheckBox weixinBox, CheckBox alipayBox, String[] selection) {
        this.activity = activity;
        this.weixinBox = weixinBox;
        this.alipayBox = alipayBox;
        this.selection = selection;
    }

    @Override
    public void onClick(View view) {
        weixinBox.setChecked(true);
        alipayBox.setChecked(false);
        // Written into the array shared with the confirm listener, so the next confirm tap reads
        // "1".
        selection[0] = "1";
    }
}
