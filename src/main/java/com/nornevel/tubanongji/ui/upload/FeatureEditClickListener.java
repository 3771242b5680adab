/*
 * Opens the upload form's edit dialog for the feature text. The dialog starts with the text
 * currently shown, so confirming writes back to that same view.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;

class FeatureEditClickListener implements View.OnClickListener {

    final UploadProductActivity activity;

    FeatureEditClickListener(UploadProductActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.showEditDialog(activity.featureText, activity.featureText.getText().toString());
    }
}
