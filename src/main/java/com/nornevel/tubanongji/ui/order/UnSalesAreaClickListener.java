/*
 * Opens the non-direct-sale area screen for this product, passing the comma-joined pid string and
 * an "eable" value of 0.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinelio.base_code.utils.ToastUtil;

class UnSalesAreaClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    UnSalesAreaClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // pids and pidString are filled by OrderDataCallback; with no pids, only a toast is shown.
        if (activity.pids.size() > 0) {
            ARouter.getInstance().build("/app/UnSalesAreaActivity")
                    .withString("pid", activity.pidString)
                    .withInt("eable", 0)
                    .navigation();
        } else {
            ToastUtil.show("当前没有不可直销省份");
        }
    }

}
