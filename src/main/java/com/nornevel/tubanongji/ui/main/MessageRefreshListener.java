/*
 * Pull-to-refresh for messages: pageIndex returns to 0 so MessageListCallback treats the reply as
 * a fresh first page.
 */
package com.nornevel.tubanongji.ui.main;

import android.support.v4.widget.SwipeRefreshLayout;

class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MessageActivity activity;

    MessageRefreshListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 0;
        activity.loadMessages();
    }

}
