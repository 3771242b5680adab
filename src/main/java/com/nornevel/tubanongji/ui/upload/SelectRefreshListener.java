package com.nornevel.tubanongji.ui.upload;

import android.support.v4.widget.SwipeRefreshLayout;

class SelectRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final SelectActivity activity;

    SelectRefreshListener(SelectActivity this$0) {
        this.activity = this$0;
    }


    @Override
    public void onRefresh() {

    }
}
