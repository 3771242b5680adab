package com.prinelio.lib_pay.pay;

import com.prinelio.base_code.base.inter.IBaseView;
import com.prinelio.lib_pay.bean.AlipayBean;
import com.prinelio.lib_pay.bean.WxpayBean;

/**
 * What the pay screen offers its presenter.
 */
public interface DoPayView extends IBaseView {

    /** The kind of payment the screen was opened for. */
    int getFlag();

    String getSn();

    void refreshUI();

    void payAliSdk(AlipayBean bean);

    void payWxSdk(WxpayBean bean);

    /** Asks for the pay password. */
    void showPayPasswordDialog();
}
