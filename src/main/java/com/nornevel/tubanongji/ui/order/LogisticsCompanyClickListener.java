/*
 * When the company row on the logistics screen is tapped, opens the selection screen through the
 * router with the title 物流公司 (logistics company).
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class LogisticsCompanyClickListener implements View.OnClickListener {
    final LogisticsActivity activity;

    LogisticsCompanyClickListener(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance()
                .build("/app/SelectActivity")
                .withString("title", "物流公司")
                .navigation();
    }
}
