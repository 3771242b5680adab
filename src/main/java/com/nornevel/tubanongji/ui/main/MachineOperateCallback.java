/*
 * Result callback for status-change submissions from MachineFrag. It shows no loading view. Errors
 * are only toasted. Any successful response shows a toast and reloads the list.
 */
package com.nornevel.tubanongji.ui.main;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

/** 机器操作Callback */
class MachineOperateCallback extends HttpUtil.ResultCallback<HttpResult<BaseBean>> {
	private final MachineFrag machineFragment;

	MachineOperateCallback(MachineFrag machineFragment) {
		this.machineFragment = machineFragment;
	}

	/**
	 * Loading is not shown for this request.
	 */
	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void onError(Request call, Exception e) {
		ToastUtil.show(e.toString());
	}

	@Override
	public void onSuccess(HttpResult<BaseBean> bean) {
		// bean.success is not checked here, unlike in MachineCancelCallback, so any parsed
		// response counts as success.
		ToastUtil.show("操作成功");
		machineFragment.loadApplyList();
	}


}
