package com.nornevel.tubanongji.ui.upload;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class BrandSelectClickListener implements View.OnClickListener {

    final UploadProductActivity activity;

    BrandSelectClickListener(UploadProductActivity this$0) {
        this.activity = this$0;
    }


    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/SelectActivity").withString("title", "产品品牌").navigation();
    }
}
