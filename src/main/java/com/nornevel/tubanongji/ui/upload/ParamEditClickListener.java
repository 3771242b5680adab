/*
 * Opens the upload form's edit dialog for the parameter text. The dialog starts with the text
 * currently shown, so confirming overwrites that view.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;

class ParamEditClickListener implements View.OnClickListener {

    final UploadProductActivity activity;

    ParamEditClickListener(UploadProductActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.showEditDialog(activity.paramText, activity.paramText.getText().toString());
    }
}
