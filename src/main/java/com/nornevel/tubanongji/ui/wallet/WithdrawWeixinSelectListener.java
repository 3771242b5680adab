/*
 * Selects WeChat as the payout in WithdrawActivity: it checks its box, unchecks Alipay and sets
 * payType to "1" for the next withdraw request.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class WithdrawWeixinSelectListener implements View.OnClickListener {
    final WithdrawActivity activity;

    WithdrawWeixinSelectListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.weixinCheck.setChecked(true);
        activity.alipayCheck.setChecked(false);
        activity.payType = "1";
    }
}
