/*
 * Lists express entries in the shared item_select layout, writing each entry's topic into tv_name;
 * convert forwards every bound row to bindExpress.
 */
package com.nornevel.tubanongji.adapter;

import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.ExpressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ExpressAdapter extends BaseQuickAdapter<ExpressBean.DataBean,BaseViewHolder> {
    public ExpressAdapter(){
        super(R.layout.item_select);
    }

    @Override
    protected void convert(BaseViewHolder helper,ExpressBean.DataBean item) {
        bindExpress(helper,item);
    }

    protected void bindExpress(BaseViewHolder helper,ExpressBean.DataBean obj) {
        // Fetched as a local on each call, so the adapter keeps no per-row state.
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(obj.getTopic());
    }
}
