/*
 * Applies a message-list reply to MessageActivity: the first page replaces the list or shows the
 * empty state, and later pages append and advance pageIndex.
 */
package com.nornevel.tubanongji.ui.main;

import com.nornevel.tubanongji.bean.MessageBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class MessageListCallback extends HttpUtil.ResultCallback<MessageBean> {

    final MessageActivity activity;

    MessageListCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("");
    }

    @Override
    public void onFinish() {
        // Stops the pull-to-refresh spinner as well as the loading view.
        activity.hideLoading();
        activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(Request call, Exception e) {
        ToastUtil.show(e.toString());
        // The error view's reload retries the same pageIndex through loadMessages.
        activity.showError("", new MessageReloadListener(this));
    }

    @Override
    public void onSuccess(MessageBean bean) {
        activity.messageData = bean.getData();

        if (activity.pageIndex == 0) {

            // An empty first page shows the empty state and returns before the adapter is touched,
            // so earlier rows stay in the adapter.
            if (activity.messageData.getMsg() == null || activity.messageData.getMsg().size() == 0) {
                activity.showEmpty("");
                return;
            }

            if (activity.messageData.getMsg() != null && activity.messageData.getMsg().size() > 0) {
                activity.messageAdapter.setNewData(activity.messageData.getMsg());
            }else {
                activity.messageAdapter.setNewData(null);
            }

            // Fewer than pageSize messages means no more pages: e.g. 7 messages with pageSize 10
            // calls loadMoreEnd.
            if (activity.messageData.getMsg() == null || activity.messageData.getMsg().size() < activity.pageSize) {
                activity.messageAdapter.loadMoreEnd();
            }

            activity.messageAdapter.setNewData(activity.messageData.getMsg());
        }else {
            activity.messageAdapter.loadMoreComplete();
            // Here getMsg() must not be null, as size() is called on it just below.
            activity.messageAdapter.addData(activity.messageData.getMsg());
            if (activity.messageData.getMsg().size() < activity.pageSize) {
                activity.messageAdapter.loadMoreEnd();
            }

            // pageIndex grows only after a later page, never after page 0.
            activity.pageIndex ++;
        }
    }

}
