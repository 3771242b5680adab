/*
 * Handles the confirm-receipt response for the order state activity. A loading indicator shows
 * when the request starts and hides on finish. A success code of 1 shows a toast and reloads the
 * order so the screen shows its new state; an error shows as a toast.
 */
package com.nornevel.tubanongji.ui.order;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

class ConfirmReceiptCallback extends HttpUtil.ResultCallback<HttpResult<BaseBean>> {
    final StateOrderActivity activity;

    ConfirmReceiptCallback(StateOrderActivity activity) {
        this.activity = activity;
    }

    @Override public void onStart() {
        activity.showLoading("");
    }

    @Override public void onFinish() {
        activity.hideLoading();
    }

    @Override public void onSuccess(HttpResult<BaseBean> result) {
        if (result != null && result.success == 1) {
            ToastUtil.show("确认收货成功！");
            activity.loadOrder();
        }
    }

    @Override public void onError(okhttp3.Request call, Exception e) {
        ToastUtil.show(e.toString());
    }
}
