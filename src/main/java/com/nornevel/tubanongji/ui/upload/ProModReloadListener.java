/*
 * Reload hook for a failed product load. A tap asks the view to reLoad rather than calling the
 * presenter, so the view decides what to fetch again.
 */
package com.nornevel.tubanongji.ui.upload;

import com.prinelio.base_code.widget.LoadingHelperView;

class ProModReloadListener implements LoadingHelperView.OnClickReLoadListener {

    final ProModCallback callback;

    ProModReloadListener(ProModCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onClickReLoading() {
        callback.presenter.view.reLoad();
    }
}
