/*
 * Finishes the VideoPlayActivity it was built with when tapped; VideoPlayActivity attaches it to
 * its back icon.
 */
package com.nornevel.tubanongji.ui;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final VideoPlayActivity activity;

    FinishOnClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
