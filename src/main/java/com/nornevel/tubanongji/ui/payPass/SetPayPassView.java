/*
 * View callback that tells the payment-password screen whether a password exists.
 */
package com.nornevel.tubanongji.ui.payPass;

import com.prinelio.base_code.base.inter.IBaseView;

public interface SetPayPassView extends IBaseView {

    public void isSetpass(boolean isSetPass);

}
