/*
 * Reload hook for a failed express request. A tap calls the selection screen's loadData(null), the
 * same call the category and brand reloads make.
 */
package com.nornevel.tubanongji.ui.upload;

import com.prinelio.base_code.widget.LoadingHelperView;

class ExpressReloadListener implements LoadingHelperView.OnClickReLoadListener{
    final ExpressCallback callback;

    ExpressReloadListener(ExpressCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onClickReLoading() {
        callback.activity.loadData(null);
    }
}
