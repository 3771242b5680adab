/*
 * Selects Alipay for a recharge: payType becomes 1, the Alipay box is checked and the WeChat box
 * is cleared.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class TopUpAlipaySelectListener implements View.OnClickListener {
    final  TopUpActivity activity;

    TopUpAlipaySelectListener(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payType = 1;
        activity.aliCheck.setChecked(true);
        activity.wxCheck.setChecked(false);
    }
}
