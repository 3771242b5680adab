/*
 * Reload hook for a failed category request. A tap calls the selection screen's loadData(null),
 * the same call the express and brand reloads make.
 */
package com.nornevel.tubanongji.ui.upload;

import com.prinelio.base_code.widget.LoadingHelperView;

class CategoryReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final CategoryCallback callback;

    CategoryReloadListener(CategoryCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onClickReLoading() {
        callback.activity.loadData(null);
    }
}
