/*
 * Reload handler for the error view that CertificationStatusCallback shows. It reaches the
 * activity through the callback it was built with and repeats the status request.
 */
package com.nornevel.tubanongji.ui.certification;

import com.prinelio.base_code.widget.LoadingHelperView;

class CertificationStatusRetryListener implements LoadingHelperView.OnClickReLoadListener {
    final CertificationStatusCallback statusCallback;

    CertificationStatusRetryListener(CertificationStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    @Override
    public void onClickReLoading() {
        statusCallback.activity.requestAuthStatus();
    }
}
