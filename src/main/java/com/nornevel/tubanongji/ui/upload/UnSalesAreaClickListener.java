/*
 * Opens the UnSalesAreaActivity route for this product, passing the activity's pid and the integer
 * extra "eable" set to 1.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class UnSalesAreaClickListener implements View.OnClickListener {

    final UploadProductActivity activity;

    UnSalesAreaClickListener(UploadProductActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // 不销售区域
        ARouter.getInstance().build("/app/UnSalesAreaActivity").withString("pid", activity.pid).withInt("eable", 1).navigation();
    }
}
