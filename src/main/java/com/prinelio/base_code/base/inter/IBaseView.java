package com.prinelio.base_code.base.inter;

import com.prinelio.base_code.widget.LoadingHelperView;

/**
 * What a presenter may ask of the screen it drives.
 */
public interface IBaseView {

    void showLoading(String msg);

    void hideLoading();

    void showEmpty(String msg);

    void showError(String msg, LoadingHelperView.OnClickReLoadListener listener);

    void activityFinish();
}
