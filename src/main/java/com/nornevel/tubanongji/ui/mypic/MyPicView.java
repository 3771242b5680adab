/*
 * Lists the callbacks the presenter and its response handlers use to update the picture screen;
 * selectPics passes maxCount, type and isShow through to the picker.
 */
package com.nornevel.tubanongji.ui.mypic;

import com.nornevel.tubanongji.bean.MyPicBean;
import com.nornevel.tubanongji.bean.UpPictrueListBean;
import com.prinelio.base_code.base.inter.IBaseView;

import java.util.ArrayList;

public interface MyPicView extends IBaseView {
    void reFreshUi(ArrayList<MyPicBean> beans);

    void addPic(UpPictrueListBean bean);

    void removePic(int position);

    void selectPics(int maxCount, int type, boolean isShow);
}
