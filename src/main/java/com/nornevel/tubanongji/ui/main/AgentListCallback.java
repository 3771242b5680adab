/*
 * Feeds pages of MyApplyBean rows into AgentActivity's list adapter as an HTTP result callback. A
 * loading view is shown while the request runs, and an error view with a retry button appears on
 * failure. On success the page is stored in activity.dataList. Page 0 replaces the adapter
 * contents; an empty first page just clears the list. Later pages are appended and advance
 * pageIndex.
 */
package com.nornevel.tubanongji.ui.main;

import com.nornevel.tubanongji.bean.MyApplyBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

/** 代理列表Callback */
class AgentListCallback extends HttpUtil.ResultCallback<MyApplyBean> {
	/**
	 * Package-visible so AgentListRetryListener can reach the same activity through this callback.
	 */
	final AgentActivity activity;

	AgentListCallback(AgentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.showLoading("");
	}

	@Override
	public void onFinish() {
		activity.hideLoading();
		// Runs after success and after error alike, so the pull-to-refresh spinner is stopped
		// either way.
		activity.refreshLayout.setRefreshing(false);
	}

	@Override
	public void onError(Request call, Exception e) {
				ToastUtil.show(e.toString());
				activity.showError("",new AgentListRetryListener(this));
	}

	@Override
	public void onSuccess(MyApplyBean bean) {
				activity.dataList = bean.getData();
				// pageIndex 0 marks a first load or refresh, where rows replace the list instead
				// of being appended.
				if (activity.pageIndex == 0) {
					// 首页无数据时清空列表后返回，不显示空页面
					if (activity.dataList == null || activity.dataList.size() == 0) {
						activity.adapter.setNewData(null);
						return;
					}
					if (activity.dataList != null && activity.dataList.size() > 0) {
						activity.adapter.setNewData(activity.dataList);
					} else {
						activity.adapter.setNewData(null);
					}

					// A short page means no more data. For example, with pageLimit 10 and 7 rows
					// returned, loadMoreEnd stops further page requests.
					if (activity.dataList == null || activity.dataList.size() < activity.pageLimit) {
						activity.adapter.loadMoreEnd();
					}
					activity.adapter.setNewData(activity.dataList);
				} else {
					// The load-more indicator is finished before the new rows are added.
					activity.adapter.loadMoreComplete();
					if (activity.dataList != null) {
						activity.adapter.addData(activity.dataList);
					}
					if (activity.dataList == null || activity.dataList.size() < activity.pageLimit) {
						activity.adapter.loadMoreEnd();
					}
					// The counter advances only in this appended-page branch.
					activity.pageIndex++;
				}
	}
}
