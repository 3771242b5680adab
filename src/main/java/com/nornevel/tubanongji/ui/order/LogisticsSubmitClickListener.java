/*
 * Checks the logistics form before submission: a company must be chosen and a tracking number
 * typed. Each missing value gives its own toast and stops the submission.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

import com.prinelio.base_code.utils.ToastUtil;

class LogisticsSubmitClickListener implements View.OnClickListener {
    final LogisticsActivity activity;

    LogisticsSubmitClickListener(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ToastUtil.isEmpty(activity.deliveryId)) {
            ToastUtil.show("请选择物流公司");
            return;
        }
        if (ToastUtil.isEmpty(activity.expressNumberEdit.getText().toString())) {
            ToastUtil.show("请选填写择物流单号");
            return;
        }
        // Reached only after both checks pass, so submitDelivery runs with both values filled.
        activity.submitDelivery();
    }
}
