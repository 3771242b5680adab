/*
 * Handles the confirm tap of the add-account dialog in UserManageActivity: it closes the dialog,
 * then acts on the type code that the dialog's check listeners write into a shared one-element
 * array.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import com.prinelio.base_code.widget.dialog.BaseDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

class AccountTypeDialogListener implements View.OnClickListener {
    final UserManageActivity activity;

    final BaseDialog dialog;

    /**
     * Same array instance the Weixin and Alipay check listeners write to, so index 0 holds the
     * last option tapped: "1" for WeChat, "2" for Alipay.
     */
    final String[] selection;

    AccountTypeDialogListener(UserManageActivity activity, BaseDialog dialog, String[] selection) {
        this.activity = activity;
        this.dialog = dialog;
        this.selection = selection;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (selection[0].equals("1")) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            UserManageActivity.wxApi.sendReq(req);
            // Set after the WeChat authorization request is sent; any other code only closes the
            // dialog.
            activity.loginPending = true;
        } else if (selection[0].equals("2")) {
            ARouter.getInstance().build("/app/AddUserActivity").navigation();
        }
    }
}
