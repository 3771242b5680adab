/*
 * Contract UploadProductActivity implements beyond IBaseView: it receives a product's data, the
 * brand list, a typed selection and reload requests.
 */
package com.nornevel.tubanongji.ui.upload;

import com.nornevel.tubanongji.bean.BrandBean;
import com.nornevel.tubanongji.bean.ProModBean;
import com.prinelio.base_code.base.inter.IBaseView;

import java.util.List;

public interface UploadProductView extends IBaseView {

    void getSelect(int type, String detail);

    void reFreshUi(ProModBean.DataBean data);

    void getBrand( List<BrandBean.DataBean> list);

    void reLoad();
}
