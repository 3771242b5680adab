/*
 * View contract that adds returnLogin to the base view interface.
 */
package com.nornevel.tubanongji.ui.login;

import com.prinelio.base_code.base.inter.IBaseView;

public interface PwdLoginView extends IBaseView {
    void returnLogin();
}
