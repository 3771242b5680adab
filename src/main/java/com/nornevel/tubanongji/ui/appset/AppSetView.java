/*
 * View contract for the settings screen; it adds nothing to IBaseView, and AppSetActivity
 * implements it.
 */
package com.nornevel.tubanongji.ui.appset;

import com.prinelio.base_code.base.inter.IBaseView;

public interface AppSetView extends IBaseView {
}
