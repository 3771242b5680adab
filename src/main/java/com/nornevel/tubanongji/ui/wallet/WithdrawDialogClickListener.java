package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

import com.prinelio.base_code.widget.dialog.BaseDialog;

/**
 * OK button of the "under review" dialog. It only dismisses the dialog, and the activity stays
 * open.
 */
class WithdrawDialogClickListener implements View.OnClickListener {
    final  WithdrawCallback parent;
    final  BaseDialog setDialog;

    WithdrawDialogClickListener(WithdrawCallback parent,  BaseDialog setDialog) {
        this.parent = parent;
        this.setDialog = setDialog;
    }

    @Override
    public void onClick(View v) {
        setDialog.dismiss();
    }
}
