/*
 * Reload button handler for the district error view; it reaches the screen through the failed
 * callback and calls loadDistricts to send the request again.
 */
package com.nornevel.tubanongji.ui.order;

import com.prinelio.base_code.widget.LoadingHelperView;

class DistrictReloadListener implements LoadingHelperView.OnClickReLoadListener {
    final DistrictCallback callback;

    DistrictReloadListener(DistrictCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClickReLoading() {
        callback.activity.loadDistricts();
    }
}
