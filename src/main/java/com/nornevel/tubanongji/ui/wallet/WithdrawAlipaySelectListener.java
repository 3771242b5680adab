/*
 * Selects Alipay as the payout in WithdrawActivity: it checks its box, unchecks WeChat and sets
 * payType to "2" for the next withdraw request.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class WithdrawAlipaySelectListener implements View.OnClickListener {
    final WithdrawActivity activity;

    WithdrawAlipaySelectListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.alipayCheck.setChecked(true);
        activity.weixinCheck.setChecked(false);
        activity.payType = "2";
    }
}
