package com.nornevel.tubanongji.ui.user;

import com.prinelio.base_code.widget.LoadingHelperView;

class ServerReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final UserInfoCallback owner;

    ServerReloadListener(UserInfoCallback owner) {
        this.owner = owner;
    }

    public void onClickReLoading() {
        owner.presenter.view.reLoad();
    }
}
