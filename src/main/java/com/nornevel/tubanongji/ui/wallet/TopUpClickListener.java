/*
 * Recharge button handler that submits only when the amount field holds text and otherwise asks
 * for an amount; only emptiness is checked here.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

import com.prinelio.base_code.utils.ToastUtil;

class TopUpClickListener implements View.OnClickListener {
    final  TopUpActivity activity;

    TopUpClickListener(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!ToastUtil.isEmpty(activity.amountEdit.getText().toString())) {
            activity.submitRecharge();
        } else {
            ToastUtil.show("请输入充值金额");
        }
    }
}
