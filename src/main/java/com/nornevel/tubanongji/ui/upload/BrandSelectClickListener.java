/*
 * Opens the shared selection screen through its ARouter route, passing only a title extra for
 * product brand. The model picker, by contrast, also passes a position.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class BrandSelectClickListener implements View.OnClickListener {

    final UploadProductActivity activity;

    BrandSelectClickListener(UploadProductActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/SelectActivity").withString("title", "产品品牌").navigation();
    }
}
