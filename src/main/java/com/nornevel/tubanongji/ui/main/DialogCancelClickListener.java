/*
 * Cancel button of MainActivity's authentication dialog; it only dismisses the dialog, and nothing
 * is saved or submitted.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;

import com.prinelio.base_code.widget.dialog.BaseDialog;

class DialogCancelClickListener implements View.OnClickListener {

    final MainActivity activity;
    final BaseDialog dialog;

    DialogCancelClickListener(MainActivity activity, BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
