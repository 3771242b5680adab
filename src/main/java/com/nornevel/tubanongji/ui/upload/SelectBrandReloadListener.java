/*
 * Reload hook for a failed brand-and-model request. A tap calls the selection screen's
 * loadData(null), the same call the category and express reloads make.
 */
package com.nornevel.tubanongji.ui.upload;

import com.prinelio.base_code.widget.LoadingHelperView;

class SelectBrandReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final SelectBrandCallback callback;

    SelectBrandReloadListener(SelectBrandCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onClickReLoading() {
        callback.activity.loadData(null);
    }
}
