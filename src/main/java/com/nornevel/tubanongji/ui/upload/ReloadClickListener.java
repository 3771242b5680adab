/*
 * Reload-click listener for LoadingHelperView, built with the SaveProductCallback it keeps in
 * callback.
 */
package com.nornevel.tubanongji.ui.upload;

import com.prinelio.base_code.widget.LoadingHelperView;

class ReloadClickListener implements LoadingHelperView.OnClickReLoadListener {
    final SaveProductCallback callback;

    ReloadClickListener(SaveProductCallback callback) {
        this.callback = callback;
    }

    public void onClickReLoading() {
    }
}
