/*
 * Starts picture selection on the logistics screen, with the arguments 1, 1 and true, when the
 * picker view is tapped.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

class LogisticsPickClickListener implements View.OnClickListener {
    final LogisticsActivity activity;

    LogisticsPickClickListener(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectPictures(1, 1, true);
    }
}
