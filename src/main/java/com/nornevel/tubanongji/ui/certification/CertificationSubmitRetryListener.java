/*
 * Reload handler for CertificationSubmitCallback's error view. It resubmits through that
 * callback's activity, reading the form fields again.
 */
package com.nornevel.tubanongji.ui.certification;

import com.prinelio.base_code.widget.LoadingHelperView;

class CertificationSubmitRetryListener implements LoadingHelperView.OnClickReLoadListener {
    final CertificationSubmitCallback callback;

    CertificationSubmitRetryListener(CertificationSubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClickReLoading() {
        callback.activity.submitAuth();
    }
}
