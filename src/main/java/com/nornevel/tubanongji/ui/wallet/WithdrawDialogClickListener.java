/*
 * Closes the withdrawal review notice dialog when its OK button is tapped, leaving the withdrawal
 * screen open.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

import com.prinelio.base_code.widget.dialog.BaseDialog;

class WithdrawDialogClickListener implements View.OnClickListener {
    final  WithdrawCallback parent;
    final  BaseDialog dialog;

    WithdrawDialogClickListener(WithdrawCallback parent,  BaseDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
