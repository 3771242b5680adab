/*
 * Opens the order state screen for a tapped row in the order list, passing that row's order serial
 * number to the router under the key sn.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nornevel.tubanongji.bean.MyOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MyOrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyOrderFragment fragment;

    MyOrderItemClickListener(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the adapter's current data, which holds the first page and every
        // appended page.
        MyOrderBean.DataBean dataBean = (MyOrderBean.DataBean) adapter.getData().get(position);
        ARouter.getInstance()
                .build("/app/StateOrderActivity")
                .withString("sn", dataBean.getOrder_sn())
                .navigation();
    }
}
