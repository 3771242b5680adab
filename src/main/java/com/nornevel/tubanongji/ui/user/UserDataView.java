/*
 * Callbacks the presenter uses to fill the profile screen, to retry loading and to echo an
 * accepted change of a given type.
 */
package com.nornevel.tubanongji.ui.user;

import com.nornevel.tubanongji.bean.UserInfo;
import com.prinelio.base_code.base.inter.IBaseView;

public interface UserDataView extends IBaseView {

    void reFreshUi(UserInfo data);

    void reLoad();


    void getSelect(int type, String content);
}
