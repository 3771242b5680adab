/*
 * Retry hook for the error view shown by UserInfoCallback; tapping reload calls the view's reLoad,
 * which requests the profile again.
 */
package com.nornevel.tubanongji.ui.user;

import com.prinelio.base_code.widget.LoadingHelperView;

class ReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final UserInfoCallback owner;

    ReloadListener(UserInfoCallback owner) {
        this.owner = owner;
    }

    public void onClickReLoading() {
        owner.presenter.view.reLoad();
    }
}
