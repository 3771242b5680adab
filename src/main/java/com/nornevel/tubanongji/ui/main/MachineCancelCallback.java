/*
 * Result callback for the cancel request from MachineFrag. A loading view is shown while the
 * request runs. Errors are toasted and an error view offers a retry. Once the request ends, the
 * machine list is reloaded.
 */
package com.nornevel.tubanongji.ui.main;

import android.util.Log;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

/** 取消代理Callback */
class MachineCancelCallback extends HttpUtil.ResultCallback<HttpResult<BaseBean>> {
	final MachineFrag machineFragment;

	MachineCancelCallback(MachineFrag machineFragment) {
		this.machineFragment = machineFragment;
	}

	@Override
	public void onStart() {
		machineFragment.showLoading("");
	}

	@Override
	public void onFinish() {
		machineFragment.hideLoading();
		Log.e("print", "onAfter");
		machineFragment.refreshLayout.setRefreshing(false);
		// Runs after both success and error, so a list reload is requested whatever the outcome,
		// using the fragment's current pageIndex.
		machineFragment.loadApplyList();
	}

	@Override
	public void onError(Request call, Exception e) {
		Log.e("print", "onError");
		ToastUtil.show(e.toString());
		// The retry button reloads the list; it does not resend the cancel request.
		machineFragment.showError("",new MachineCancelRetryListener(this));
	}

	/**
	 * Only success == 1 shows the toast; any other value leaves the list to the reload in onFinish.
	 */
	@Override
	public void onSuccess(HttpResult<BaseBean> bean) {
		Log.e("print", "onResponse" + bean.msg);
		if (bean.success == 1){
			ToastUtil.show("取消成功");
			machineFragment.loadApplyList();
		}
	}

}
