/*
 * Upload button handler on the main screen: it navigates to the product upload route through
 * ARouter, with no extras and no result expected back.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class UploadProductClickListener implements View.OnClickListener {

    final MainActivity activity;

    UploadProductClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/UploadProductActivity").navigation();

    }

}
