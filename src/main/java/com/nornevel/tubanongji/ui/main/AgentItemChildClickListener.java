/*
 * Routes taps on buttons inside an application row to the agent screen: the row's id is looked up
 * first, then the matching approve or reject dialog is opened.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;

import com.nornevel.tubanongji.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class AgentItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final AgentActivity activity;

    AgentItemChildClickListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String id = activity.adapter.getData().get(position).getId();
        // A tap on any other child view reads the id but opens nothing.
        if (view.getId() == R.id.tv_ok) {
            //通过
            activity.showAgreeDialog(id);
        }else if (view.getId() == R.id.tv_no) {
            //拒绝
            activity.showRejectDialog(id);
        }
    }

}
