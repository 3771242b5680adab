/*
 * Retry action for MachineListCallback's error view: a tap calls MachineFrag.loadApplyList again
 * with the current pageIndex.
 */
package com.nornevel.tubanongji.ui.main;

import com.prinelio.base_code.widget.LoadingHelperView;

/** 加载失败回调 */
class MachineListRetryListener implements LoadingHelperView.OnClickReLoadListener {
	private final MachineListCallback parent;

	MachineListRetryListener(MachineListCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClickReLoading() {
		parent.machineFragment.loadApplyList();
	}
}
