/*
 * Callbacks that the register presenter and its handlers use to drive the registration screen, on
 * top of IBaseView.
 */
package com.nornevel.tubanongji.ui.register;

import com.prinelio.base_code.base.inter.IBaseView;

public interface RegisterView extends IBaseView {
    void canSetPass(boolean canSet);

    String fromActivity();

    void returnCode();
}
