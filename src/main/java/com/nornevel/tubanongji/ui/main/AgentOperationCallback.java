/*
 * Handles the reply to an agent-screen request: an error becomes a toast, and success shows a
 * toast and reloads the application list so the rows reflect the change.
 */
package com.nornevel.tubanongji.ui.main;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class AgentOperationCallback extends HttpUtil.ResultCallback<HttpResult<BaseBean>> {

    final AgentActivity activity;

    AgentOperationCallback(AgentActivity activity) {
        this.activity = activity;
    }

    /**
     * No loading indicator is shown or hidden for this request.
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
        ToastUtil.show("操作成功");
        activity.loadApplyList();
    }
}
