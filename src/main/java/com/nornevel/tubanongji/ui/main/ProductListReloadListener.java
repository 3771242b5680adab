/*
 * Retry action for the product error view: it reaches MainActivity through the failed callback and
 * calls loadProducts with the current pageIndex.
 */
package com.nornevel.tubanongji.ui.main;

import com.prinelio.base_code.widget.LoadingHelperView;

class ProductListReloadListener implements LoadingHelperView.OnClickReLoadListener {

    final ProductListCallback callback;

    ProductListReloadListener(ProductListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClickReLoading() {
        callback.activity.loadProducts();
    }

}
