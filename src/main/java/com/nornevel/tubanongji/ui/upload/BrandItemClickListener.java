/*
 * Turns a tap on a brand row in the selection screen into a SelectBean event and then closes that
 * screen.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;

import com.nornevel.tubanongji.bean.BrandBean;
import com.nornevel.tubanongji.bean.SelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

class BrandItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SelectActivity activity;

    BrandItemClickListener(SelectActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BrandBean.DataBean bean = (BrandBean.DataBean) adapter.getData().get(position);
        SelectBean selectBean = new SelectBean();
        selectBean.setText(bean.getTopic());
        selectBean.setBrandid(bean.getId());
        selectBean.setPos(position);
        // Type 2 tags the event as a brand choice. Of the three item listeners, only this one also
        // puts the row position into the event.
        selectBean.setType(2);
        // The event goes out on the default EventBus before finish(), so the choice is posted even
        // though this screen then closes.
        EventBus.getDefault().post(selectBean);

        activity.finish();
    }
}
