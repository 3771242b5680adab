package com.nornevel.tubanongji.ui.main;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.callback.ResultCallback;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.ac;

/** 机器操作Callback */
class MachineOperateCallback extends ResultCallback<HttpResult<BaseBean>> {
	private final MachineFrag machineFragment;

	MachineOperateCallback(MachineFrag machineFragment) {
		this.machineFragment = machineFragment;
	}

	/**
	 * Loading and errors are not shown for this request; a failure gives no feedback.
	 */
	@Override
	public void onBefore() {
	}

	@Override
	public void onAfter() {
	}

	@Override
	public void onError(ac call, Exception e) {
	}

	/**
	 * The success flag is not checked here, unlike MachineCancelCallback.
	 */
	@Override
	public void onSuccess(HttpResult<BaseBean> bean) {
		ToastUtil.show("操作成功");
		machineFragment.loadApplyList();
	}


}
