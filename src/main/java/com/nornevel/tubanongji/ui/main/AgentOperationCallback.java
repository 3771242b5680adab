package com.nornevel.tubanongji.ui.main;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpClientManager;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.ac;

class AgentOperationCallback extends HttpClientManager.ResultCallback<HttpResult<BaseBean>> {

    final AgentActivity activity;

    AgentOperationCallback(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBefore() {

    }

    @Override
    public void onAfter() {

    }

    @Override
    public void onError(ac call, Exception e) {

    }

    @Override
    public void onResponse(HttpResult<BaseBean> bean) {
        ToastUtil.showToast("操作成功");
        activity.loadApplyList();
    }
}
