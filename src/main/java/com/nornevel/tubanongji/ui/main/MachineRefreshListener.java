/*
 * Pull-to-refresh handler for MachineFrag's list.
 */
package com.nornevel.tubanongji.ui.main;

import android.support.v4.widget.SwipeRefreshLayout;

/** 下拉刷新监听器 */
class MachineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	private final MachineFrag machineFragment;

	MachineRefreshListener(MachineFrag machineFragment) {
		this.machineFragment = machineFragment;
	}

	@Override
	public void onRefresh() {
		// Resetting to 0 first makes MachineListCallback replace the list rather than append a
		// further page.
		machineFragment.pageIndex = 0;
		machineFragment.loadApplyList();
	}
}
