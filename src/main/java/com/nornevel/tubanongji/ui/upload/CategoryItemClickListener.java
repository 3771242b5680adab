package com.nornevel.tubanongji.ui.upload;

import android.view.View;

import com.nornevel.tubanongji.bean.CategoryBean;
import com.nornevel.tubanongji.bean.SelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Passes the tapped category to EventBus.getDefault().post as a type-1 SelectBean, with its topic as text and
 * its id as ctag, then closes the picker. UploadProductActivity treats type 1 as a category.
 */
class CategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SelectActivity activity;

    CategoryItemClickListener(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CategoryBean.DataBean bean = (CategoryBean.DataBean) adapter.getData().get(position);
        SelectBean selectBean = new SelectBean();
        selectBean.setText(bean.getTopic());
        selectBean.setType(1);
        selectBean.setCtag(bean.getId());
        EventBus.getDefault().post(selectBean);
        activity.finish();
    }
}
