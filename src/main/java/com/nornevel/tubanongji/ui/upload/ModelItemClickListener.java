/*
 * Turns a tap on a model row into a type-3 SelectBean event and closes the selection screen. Model
 * rows are the ModelBean entries nested inside a brand's data.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;

import com.nornevel.tubanongji.bean.BrandBean;
import com.nornevel.tubanongji.bean.SelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

class ModelItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SelectActivity activity;

    ModelItemClickListener(SelectActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BrandBean.DataBean.ModelBean beans = (BrandBean.DataBean.ModelBean) adapter.getData().get(position);

        SelectBean bean = new SelectBean();
        bean.setText(beans.getTopic());
        bean.setModelid(beans.getId());
        // Type 3 marks a model choice. Its id goes into modelid, while brand and express choices
        // use brandid and id.
        bean.setType(3);
        EventBus.getDefault().post(bean);

        activity.finish();
    }
}
