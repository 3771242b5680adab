/*
 * Makes Alipay the only checked option in the add-account dialog and records the choice as "2" for
 * AccountTypeDialogListener.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;
import android.widget.CheckBox;

class AlipayTypeCheckListener implements View.OnClickListener {

    final UserManageActivity activity;

    final CheckBox alipayBox;

    final CheckBox weixinBox;

    final String[] selection;

    AlipayTypeCheckListener(UserManageActivity activity, CheckBox alipayBox, CheckBox weixinBox, String[] selection) {
        this.activity = activity;
        this.alipayBox = alipayBox;
        this.weixinBox = weixinBox;
        this.selection = selection;
    }

    @Override
    public void onClick(View view) {
        alipayBox.setChecked(true);
        weixinBox.setChecked(false);
        // Written into the array shared with the confirm listener, so the next confirm tap reads
        // "2".
        selection[0] = "2";
    }
}
