/*
 * Confirm tap in AddUserFragment: it binds the account only when the number field has text,
 * otherwise it shows a toast asking for an Alipay account.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

import com.prinelio.base_code.utils.ToastUtil;

class AddUserConfirmListener implements View.OnClickListener {
    final AddUserFragment fragment;

    AddUserConfirmListener(AddUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!ToastUtil.isEmpty(fragment.numberEdit.getText().toString())) {
            fragment.bindAccount();
        } else {
            ToastUtil.show("请输入支付宝账号");
        }
    }
}
