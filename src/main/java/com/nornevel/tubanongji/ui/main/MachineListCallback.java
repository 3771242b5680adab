/*
 * Result callback that loads MachineFrag's paged list. A loading view is shown while the request
 * runs, and errors get an error view with a retry. On success the page is stored in dataList. Page
 * 0 replaces the adapter contents, and an empty first page shows the empty view instead. Later
 * pages are appended and advance pageIndex.
 */
package com.nornevel.tubanongji.ui.main;

import com.nornevel.tubanongji.bean.MyApplyBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

/** 机器列表Callback */
class MachineListCallback extends HttpUtil.ResultCallback<MyApplyBean> {
	final MachineFrag machineFragment;

	MachineListCallback(MachineFrag machineFragment) {
		this.machineFragment = machineFragment;
	}

	@Override
	public void onStart() {
		machineFragment.showLoading("");
	}

	@Override
	public void onFinish() {
		machineFragment.hideLoading();
		machineFragment.refreshLayout.setRefreshing(false);
	}

	@Override
	public void onError(Request call, Exception e) {
		ToastUtil.show(e.toString());
		machineFragment.showError("", new MachineListRetryListener(this));
	}

	@Override
	public void onSuccess(MyApplyBean bean) {
		machineFragment.dataList = bean.getData();
		if (machineFragment.pageIndex == 0) {
			// A null or empty first page shows the empty view and returns before the adapter is
			// touched.
			if (machineFragment.dataList == null || machineFragment.dataList.size() == 0) {
				machineFragment.showEmpty("");
				return;
			}
			if (machineFragment.dataList != null && machineFragment.dataList.size() > 0) {
				machineFragment.adapter.setNewData(machineFragment.dataList);
			} else {
				machineFragment.adapter.setNewData(null);
			}
			machineFragment.adapter.setNewData(machineFragment.dataList);

			// For example, with pageLimit 10 and 4 rows, loadMoreEnd stops further loading right
			// after the first page.
			if (machineFragment.dataList == null || machineFragment.dataList.size() < machineFragment.pageLimit) {
				machineFragment.adapter.loadMoreEnd();
			}
		} else {
			// Later page: the load-more indicator is completed before rows are appended; a null
			// page appends nothing.
			machineFragment.adapter.loadMoreComplete();
			if (machineFragment.dataList != null) {
				machineFragment.adapter.addData(machineFragment.dataList);
			}
			if (machineFragment.dataList == null || machineFragment.dataList.size() < machineFragment.pageLimit) {
				machineFragment.adapter.loadMoreEnd();
			}
			// pageIndex moves forward only after an appended page.
			machineFragment.pageIndex++;
		}
	}


}
