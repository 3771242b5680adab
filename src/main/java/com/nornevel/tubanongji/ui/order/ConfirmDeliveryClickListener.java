/*
 * Handles the order screen's main button according to its current label. With 确认发货 it routes to
 * the logistics screen with the order serial number; any other label shows the receipt
 * confirmation dialog.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class ConfirmDeliveryClickListener implements View.OnClickListener {
    final StateOrderActivity activity;

    ConfirmDeliveryClickListener(StateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The order view callback sets this label, so the text set there decides which branch
        // runs.
        if (activity.submitButton.getText().toString().equals("确认发货")) {
            ARouter.getInstance()
                    .build("/app/LogisticsActivity")
                    .withString("sn", activity.serialNumber)
                    .navigation();
        } else {
            activity.showReceiptDialog();
        }
    }
}
