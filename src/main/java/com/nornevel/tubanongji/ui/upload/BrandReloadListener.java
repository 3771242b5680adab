/*
 * Reload hook for a failed brand request. A tap runs the presenter's brand load again, and that
 * load creates a new callback.
 */
package com.nornevel.tubanongji.ui.upload;

import com.prinelio.base_code.widget.LoadingHelperView;

class BrandReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final BrandCallback callback;

    BrandReloadListener(BrandCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onClickReLoading() {
        callback.presenter.loadBrands();
    }
}
