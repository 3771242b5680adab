/*
 * Checks the withdraw amount before WithdrawActivity.submitWithdraw runs; empty input or an amount
 * above the balance shows a toast instead.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

import com.prinelio.base_code.utils.ToastUtil;

class WithdrawSubmitClickListener implements View.OnClickListener {
    final WithdrawActivity activity;

    WithdrawSubmitClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            if (!ToastUtil.isEmpty(activity.amountEdit.getText().toString())) {
                // Example: a balance of "10" with input "10" passes, because only a strictly
                // greater amount is rejected.
                if (Double.parseDouble(activity.amountEdit.getText().toString()) > Double.parseDouble(activity.balance)) {
                    ToastUtil.show("输入的金额大于总余额");
                } else {
                    activity.submitWithdraw();
                }
            } else {
                ToastUtil.show("请输入金额");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("请输入正确的格式");
        }

    }
}
