/*
 * Lists brand entries in the shared item_select layout, writing each entry's topic into tv_name;
 * convert forwards every bound row to bindBrand.
 */
package com.nornevel.tubanongji.adapter;

import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.BrandBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BrandAdapter extends BaseQuickAdapter<BrandBean.DataBean,BaseViewHolder> {
    public BrandAdapter(){
        super(R.layout.item_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean.DataBean item) {
        bindBrand(helper,item);
    }

    protected void bindBrand(BaseViewHolder helper,BrandBean.DataBean obj) {
        // Looked up as a local on each call, so the adapter keeps no view state between rows.
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(obj.getTopic());
    }
}
