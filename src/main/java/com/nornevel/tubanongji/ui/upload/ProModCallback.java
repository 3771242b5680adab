/*
 * Loads an existing product for editing. If the response has data, the view fills its fields
 * through reFreshUi. If the response is null or has no data, the view shows the empty state, shows
 * the server message as a toast when there is one, and closes the screen.
 */
package com.nornevel.tubanongji.ui.upload;

import com.nornevel.tubanongji.bean.ProModBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

class ProModCallback extends HttpUtil.ResultCallback<ProModBean> {

    final UploadProductPresenter presenter;

    ProModCallback(UploadProductPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onStart() {
        presenter.view.showLoading("");
    }

    @Override
    public void onFinish() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(okhttp3.Request call, Exception e) {
        // toString() shows the exception's class name together with its message, not the message
        // alone.
        ToastUtil.show(e.toString());
        presenter.view.showError("", new ProModReloadListener(this));
    }

    @Override
    public void onSuccess(ProModBean response) {
        if (response != null && response.getData() != null) {
            presenter.view.reFreshUi(response.getData());
        } else {
            presenter.view.showEmpty("");
            // The null check is repeated here because this branch is also reached when the
            // response itself is null.
            if (response != null && response.getMsg() != null)
                ToastUtil.show(response.getMsg());
            presenter.view.activityFinish();
        }
    }
}
