/*
 * Handles the server reply for binding an account from AddUserFragment. The fragment's loading
 * view is shown and hidden around the request, a transport error offers a reload that sends the
 * bind again, and a successful bind closes the host activity.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

class AddUserCallback extends HttpUtil.ResultCallback<HttpResult<BaseBean>> {
    final AddUserFragment fragment;

    AddUserCallback(AddUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.showLoading("");
    }

    @Override
    public void onFinish() {
        fragment.hideLoading();
    }

    @Override
    public void onError(okhttp3.Request okHttpRequest, Exception e) {
        ToastUtil.show(e.toString());
        fragment.showError("", new AddUserReloadListener(this));
    }

    @Override
    public void onSuccess(HttpResult<BaseBean> baseBeanHttpResult) {
        if (baseBeanHttpResult == null) {

            fragment.showEmpty("");
            return;

        }
        // Only a success value of 1 counts as bound; any other value shows the server's message
        // and leaves the screen open.
        if (baseBeanHttpResult.success == 1) {
            ToastUtil.show("绑定成功");
            fragment.getActivity().finish();
        } else {
            ToastUtil.show(baseBeanHttpResult.msg);

        }
    }
}
