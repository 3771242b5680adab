package com.nornevel.tubanongji.ui.upload;

import com.prinelio.base_code.widget.LoadingHelperView;

class SelectBrandReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final SelectBrandCallback callback;

    SelectBrandReloadListener(SelectBrandCallback this$0) {
        this.callback = this$0;
    }


    @Override
    public void onClickReLoading() {
        callback.activity.loadData(null);
    }
}
