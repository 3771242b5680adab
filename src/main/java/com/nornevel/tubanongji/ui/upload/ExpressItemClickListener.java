/*
 * Turns a tap on an express-company row into a type-1 SelectBean event. The event carries the
 * company's topic as its text and the company's id. It is posted on the default EventBus, and then
 * the selection screen finishes.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;

import com.nornevel.tubanongji.bean.ExpressBean;
import com.nornevel.tubanongji.bean.SelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

class ExpressItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SelectActivity activity;

    ExpressItemClickListener(SelectActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExpressBean.DataBean bean = (ExpressBean.DataBean) adapter.getData().get(position);
        SelectBean selectBean = new SelectBean();
        selectBean.setText(bean.getTopic());
        // Express choices fill the generic id field. Brand and model choices use brandid and
        // modelid instead.
        selectBean.setId(bean.getId());
        selectBean.setType(1);
        EventBus.getDefault().post(selectBean);

        activity.finish();
    }
}
