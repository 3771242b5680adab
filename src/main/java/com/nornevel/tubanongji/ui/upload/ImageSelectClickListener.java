package com.nornevel.tubanongji.ui.upload;

import android.view.View;

class ImageSelectClickListener implements View.OnClickListener {

    final UploadProductActivity activity;

    ImageSelectClickListener(UploadProductActivity this$0) {
        this.activity = this$0;
    }


    @Override
    public void onClick(View v) {
        activity.selectPictures(1, 1, true);
    }
}
