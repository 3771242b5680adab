/*
 * Receives swipe-to-refresh events for the selection screen and keeps a reference to that screen.
 */
package com.nornevel.tubanongji.ui.upload;

import android.support.v4.widget.SwipeRefreshLayout;

class SelectRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final SelectActivity activity;

    SelectRefreshListener(SelectActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh() {

    }
}
