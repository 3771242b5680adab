/*
 * Swipe-to-refresh handler for the agent screen; it resets the page index to 0 before reloading,
 * so the reload starts from the first page.
 */
package com.nornevel.tubanongji.ui.main;

import android.support.v4.widget.SwipeRefreshLayout;

class AgentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final AgentActivity activity;

    AgentRefreshListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 0;
        activity.loadApplyList();
    }

}
