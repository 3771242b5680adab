/*
 * Pull-to-refresh handler that sets BillActivity back to page 0 before reloading, so
 * BillListCallback replaces the list instead of appending to it.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.support.v4.widget.SwipeRefreshLayout;

class BillRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BillActivity activity;

    BillRefreshListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 0;
        activity.loadBills();
    }
}
