/*
 * Retry action for AgentListCallback's error view: a tap calls the activity's loadApplyList again
 * with the activity's current pageIndex.
 */
package com.nornevel.tubanongji.ui.main;

import com.prinelio.base_code.widget.LoadingHelperView;

/** 加载失败回调 */
class AgentListRetryListener implements LoadingHelperView.OnClickReLoadListener {
	private final AgentListCallback parent;

	AgentListRetryListener(AgentListCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClickReLoading() {
		parent.activity.loadApplyList();
	}
}
