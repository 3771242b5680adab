package com.nornevel.tubanongji.ui.upload;

import com.prinelio.base_code.widget.LoadingHelperView;

class CategoryReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final CategoryCallback callback;

    CategoryReloadListener(CategoryCallback this$0) {
        this.callback = this$0;
    }


    @Override
    public void onClickReLoading() {
        callback.activity.loadData(null);
    }
}
