/*
 * Handles the response to submitting delivery details. Loading shows for the length of the
 * request. An error shows its message in a toast plus an error view whose reload resubmits. A null
 * body shows the empty view, and a success code of 1 shows a toast and closes the logistics
 * screen.
 */
package com.nornevel.tubanongji.ui.order;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

class LogisticsSubmitCallback extends HttpUtil.ResultCallback<BaseBean> {
    final LogisticsActivity activity;

    LogisticsSubmitCallback(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("");
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }

    @Override
    public void onError(okhttp3.Request call, Exception e) {
        ToastUtil.show(e.getMessage());
        activity.showError("", new LogisticsSubmitReloadListener(this));
    }

    @Override
    public void onSuccess(BaseBean bean) {
        if (bean == null) {
            activity.showEmpty("");
            return;
        }
        // Any other success value leaves the screen open with no message.
        if (bean.getSuccess() == 1) {
            ToastUtil.show("发货成功！");
            activity.finish();
        }
    }
}
