package com.nornevel.tubanongji.ui.wallet;

import com.prinelio.base_code.widget.LoadingHelperView;

/**
 * Reload handler for the recharge error view; tapping reload sends the request again.
 */
class TopUpReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final TopUpCallback parent;

    TopUpReloadListener(TopUpCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClickReLoading() {
        parent.activity.submitRecharge();
    }
}
