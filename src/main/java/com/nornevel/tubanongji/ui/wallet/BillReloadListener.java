package com.nornevel.tubanongji.ui.wallet;

import com.prinelio.base_code.widget.LoadingHelperView;

/**
 * Reload handler for the bill list error view; tapping reload asks for the bills again.
 */
class BillReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final BillListCallback parent;

    BillReloadListener(BillListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClickReLoading() {
        parent.activity.loadBills();
    }
}
