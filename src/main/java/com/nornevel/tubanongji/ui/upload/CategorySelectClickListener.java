/*
 * Opens the shared selection screen through ARouter with a title extra for product type. It
 * matches the brand picker and differs from it only in that title string.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class CategorySelectClickListener implements View.OnClickListener {

    final UploadProductActivity activity;

    CategorySelectClickListener(UploadProductActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/SelectActivity").withString("title", "产品类型").navigation();
    }
}
