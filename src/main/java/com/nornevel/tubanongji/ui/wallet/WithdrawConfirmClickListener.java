/*
 * Confirm button of the withdrawal-method dialog. It closes the dialog, then starts a WeChat
 * authorization or opens the account-binding screen, depending on slot 0 of the shared types
 * array.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinelio.base_code.widget.dialog.BaseDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

class WithdrawConfirmClickListener implements View.OnClickListener {
    final  WithdrawActivity activity;
    final  BaseDialog dialog;
    final  String[] types;

    WithdrawConfirmClickListener(WithdrawActivity activity,  BaseDialog dialog,  String[] types) {
        this.activity = activity;
        this.dialog = dialog;
        this.types = types;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (types[0].equals("1")) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            WithdrawActivity.wxApi.sendReq(req);
            // The flag is raised after the authorization request has been sent.
            activity.waitingWxLogin = true;

        } else if (types[0].equals("2")) {
            ARouter.getInstance().build("/app/AddUserActivity").navigation();
        }
    }
}
