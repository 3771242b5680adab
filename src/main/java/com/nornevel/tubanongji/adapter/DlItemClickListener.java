/*
 * Forwards a tap on one agent row to the listener of the DlAdapter it was created with, passing
 * the bean captured at bind time; while that adapter has no listener set, the tap does nothing.
 */
package com.nornevel.tubanongji.adapter;

import android.view.View;

import com.nornevel.tubanongji.bean.OrderBean;

class DlItemClickListener implements View.OnClickListener {
    final DlAdapter adapter;
    final OrderBean.DataBean.AgentListBean bean;

    DlItemClickListener(DlAdapter adapter, OrderBean.DataBean.AgentListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(bean);
        }
    }
}
