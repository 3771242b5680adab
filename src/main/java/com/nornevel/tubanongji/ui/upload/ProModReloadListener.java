package com.nornevel.tubanongji.ui.upload;

import com.prinelio.base_code.widget.LoadingHelperView;

class ProModReloadListener implements LoadingHelperView.OnClickReLoadListener {

    final ProModCallback callback;

    ProModReloadListener(ProModCallback this$0) {
        this.callback = this$0;
    }


    @Override
    public void onClickReLoading() {
        callback.presenter.view.reLoad();
    }
}
