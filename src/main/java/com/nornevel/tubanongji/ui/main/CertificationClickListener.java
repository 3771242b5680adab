/*
 * Confirm button of the authentication dialog: it closes the dialog and navigates through ARouter
 * to the certification screen, so the user can complete authentication.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinelio.base_code.widget.dialog.BaseDialog;

class CertificationClickListener implements View.OnClickListener {

    final MainActivity activity;
    final BaseDialog dialog;

    CertificationClickListener(MainActivity activity, BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ARouter.getInstance().build("/app/CertificationActivity").navigation();
    }

}
