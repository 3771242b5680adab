package com.nornevel.tubanongji.ui.upload;

import com.prinelio.base_code.widget.LoadingHelperView;

class ExpressReloadListener implements LoadingHelperView.OnClickReLoadListener{
    final ExpressCallback callback;

    ExpressReloadListener(ExpressCallback this$0) {
        this.callback = this$0;
    }


    @Override
    public void onClickReLoading() {
        callback.activity.loadData(null);
    }
}
