package com.nornevel.tubanongji.ui.upload;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class PicSelectClickListener implements View.OnClickListener {

    final UploadProductActivity activity;

    PicSelectClickListener(UploadProductActivity this$0) {
        this.activity = this$0;
    }


    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/MyPicActivity").navigation();
    }
}
