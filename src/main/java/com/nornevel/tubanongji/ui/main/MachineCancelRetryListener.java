/*
 * Retry action for MachineCancelCallback's error view: a tap reloads MachineFrag's list through
 * loadApplyList.
 */
package com.nornevel.tubanongji.ui.main;

import com.prinelio.base_code.widget.LoadingHelperView;

/** 加载失败回调 */
class MachineCancelRetryListener implements LoadingHelperView.OnClickReLoadListener {
	private final MachineCancelCallback parent;

	MachineCancelRetryListener(MachineCancelCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClickReLoading() {
		parent.machineFragment.loadApplyList();
	}
}
