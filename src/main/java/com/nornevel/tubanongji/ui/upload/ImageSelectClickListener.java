/*
 * Starts the upload form's picture picker through selectPictures with the arguments 1, 1 and true.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;

class ImageSelectClickListener implements View.OnClickListener {

    final UploadProductActivity activity;

    ImageSelectClickListener(UploadProductActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.selectPictures(1, 1, true);
    }
}
