/*
 * Handles the reload button on the error view shown after a failed list request, rerunning
 * loadPics through the failed callback's presenter.
 */
package com.nornevel.tubanongji.ui.mypic;

import com.prinelio.base_code.widget.LoadingHelperView;

class ReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final MyPicListCallback callback;

    ReloadListener(MyPicListCallback myPicListCallback) {
        this.callback = myPicListCallback;
    }

    @Override
    public void onClickReLoading() {
        callback.presenter.loadPics();
    }
}
