/*
 * Password entry for balance payment. When input finishes, it encrypts the password with
 * PasswordUtil and sends it through the page's presenter, together with the flag-derived order
 * type and the order numbers.
 */
package com.prinelio.lib_pay.pay;

import android.app.Activity;
import android.content.Context;

import com.prinelio.base_code.utils.PasswordUtil;
import com.prinelio.base_code.widget.edpass.PasswordInputDialog;

class PayPasswordDialog extends PasswordInputDialog {

    final DoPayActivity activity;

    PayPasswordDialog(DoPayActivity payActivity, Context context, Activity parentActivity) {
        super(context, parentActivity);
        this.activity = payActivity;
    }

    @Override
    public void onPasswordInput(String password) {
        activity.presenter.payByBalance(activity.presenter.getPayType(), PasswordUtil.encrypt(password), activity.getSn());
    }
}
