/*
 * Retry hook for the error view that ShareCallback shows; a reload tap calls loadShareInfo again,
 * which creates a new ShareCallback.
 */
package com.nornevel.tubanongji.ui.appset;

import com.prinelio.base_code.widget.LoadingHelperView;

class ShareReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final ShareCallback callback;

    ShareReloadListener(ShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClickReLoading() {
        callback.activity.loadShareInfo();
    }
}
