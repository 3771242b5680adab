package com.nornevel.tubanongji.ui.upload;

import com.prinelio.base_code.widget.LoadingHelperView;

class BrandReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final BrandCallback callback;

    BrandReloadListener(BrandCallback this$0) {
        this.callback = this$0;
    }


    @Override
    public void onClickReLoading() {
        callback.presenter.loadBrands();
    }
}
