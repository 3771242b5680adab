/*
 * Handles pull-to-refresh by reloading the picture list and stopping the spinner at once, which
 * leaves the progress display to the list callback's loading view.
 */
package com.nornevel.tubanongji.ui.mypic;

import android.support.v4.widget.SwipeRefreshLayout;

class MyPicRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MyPicActivity activity;

    MyPicRefreshListener(MyPicActivity myPicActivity) {
        this.activity = myPicActivity;
    }

    @Override
    public void onRefresh() {
        activity.presenter.loadPics();
        activity.refreshLayout.setRefreshing(false);
    }
}
