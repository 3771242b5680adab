/*
 * Opens the picture screen route through ARouter with no extras. Nothing comes back to this
 * listener.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class PicSelectClickListener implements View.OnClickListener {

    final UploadProductActivity activity;

    PicSelectClickListener(UploadProductActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/MyPicActivity").navigation();
    }
}
