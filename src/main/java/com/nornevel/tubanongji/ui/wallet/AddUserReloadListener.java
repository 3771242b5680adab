package com.nornevel.tubanongji.ui.wallet;

import com.prinelio.base_code.widget.LoadingHelperView;

/**
 * Reload handler for the bind error view; tapping reload sends the request again.
 */
class AddUserReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final  AddUserCallback parent;

    AddUserReloadListener(AddUserCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClickReLoading() {
        parent.fragment.bindAccount();
    }
}
