package com.nornevel.tubanongji.ui.certification;

import android.view.View;

/**
 * Opens the base class's picture picker from the licence view; the picked picture returns through
 * CertificationActivity.onPicturesSelected.
 */
class CertificationPicClickListener implements View.OnClickListener {
    final CertificationActivity activity;
    CertificationPicClickListener(CertificationActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectPictures(1, 1, true);
    }
}
