/*
 * Lists the models of a brand in the shared item_select layout, writing each model's topic into
 * tv_name; convert forwards every bound row to bindModel.
 */
package com.nornevel.tubanongji.adapter;

import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.BrandBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ModelAdapter extends BaseQuickAdapter<BrandBean.DataBean.ModelBean,BaseViewHolder> {
    public ModelAdapter(){
        super(R.layout.item_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean.DataBean.ModelBean item) {
        bindModel(helper,item);
    }

    protected void bindModel(BaseViewHolder helper,BrandBean.DataBean.ModelBean obj) {
        // Fetched as a local on each call, so nothing is kept on the adapter between rows.
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(obj.getTopic());
    }
}
