/*
 * Selects WeChat for a recharge: payType becomes 0, the WeChat box is checked and the Alipay box
 * is cleared.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

class TopUpWechatSelectListener implements View.OnClickListener {
    final  TopUpActivity activity;

    TopUpWechatSelectListener(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payType = 0;
        activity.wxCheck.setChecked(true);
        activity.aliCheck.setChecked(false);
    }
}
