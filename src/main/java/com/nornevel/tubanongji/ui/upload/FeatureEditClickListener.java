package com.nornevel.tubanongji.ui.upload;

import android.view.View;

class FeatureEditClickListener implements View.OnClickListener {

    final UploadProductActivity activity;

    FeatureEditClickListener(UploadProductActivity this$0) {
        this.activity = this$0;
    }


    @Override
    public void onClick(View v) {
        activity.showEditDialog(activity.featureText, activity.featureText.getText().toString());
    }
}
