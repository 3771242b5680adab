/*
 * Lists category entries in the shared item_select layout, writing each entry's topic into
 * tv_name; convert forwards every bound row to bindCategory.
 */
package com.nornevel.tubanongji.adapter;

import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.CategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CategoryAdapter extends BaseQuickAdapter<CategoryBean.DataBean,BaseViewHolder> {
    public CategoryAdapter(){
        super(R.layout.item_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.DataBean item) {
            bindCategory(helper,item);
    }

    protected void bindCategory(BaseViewHolder helper,CategoryBean.DataBean obj) {
        // Fetched as a local each time, so nothing is held on the adapter between rows.
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(obj.getTopic());
    }
}
