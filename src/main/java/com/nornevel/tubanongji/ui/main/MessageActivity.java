/*
 * Shows the user's notification messages as a paged, pull-to-refresh list. loadMessages requests
 * page pageIndex with pageSize items, MessageListCallback stores the reply in messageData and
 * fills messageAdapter, and MessageRefreshListener resets pageIndex to 0 before reloading. Those
 * shared fields are package-visible so these classes can reach them.
 */
package com.nornevel.tubanongji.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.adapter.MessageAdapter;
import com.nornevel.tubanongji.bean.MessageBean;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/MessageActivity", extras = 110110)
public class MessageActivity extends BaseActivity {

    /**
     * Paging state read by MessageListCallback; 0 is the first page, which replaces the list, and
     * pageSize (10) is both the request limit and the end-of-list threshold.
     */
    protected int pageIndex = 0, pageSize = 10;

    private RelativeLayout contentLayout;
    private RelativeLayout backLayout;
    SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FrameLayout netFrame;

    /**
     * Latest reply, overwritten on each successful load.
     */
    MessageBean.DataBean messageData;
    MessageAdapter messageAdapter;

    @Override
    protected Object getLayoutId() {
        return R.layout.layout_recycle;
    }

    /**
     * Relies on refreshLayout having been set by initView first.
     */
    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new MessageRefreshListener(this));
    }

    @Override
    public void initView() {
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_contview);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swip);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        netFrame = (FrameLayout) findViewById(R.id.fra_net);
    }

    /**
     * Frame handed to the base class as the target for its loading view.
     */
    @Override
    protected View getLoadingTargetView() {
        return netFrame;
    }

    /**
     * The adapter is created here and stays empty until the first MessageListCallback reply.
     */
    @Override
    protected void initData() {
        messageAdapter = new MessageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(messageAdapter);
    }

    final void loadMessages() {
        Map<String, String> param = new HashMap<>();
        param.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        param.put("index", pageIndex + "");
        param.put("limit", pageSize + "");
        HttpUtil.request("http://app.example/Api/User/getMessage", param, context, new MessageListCallback(this));
    }

    /**
     * Each load requests the current page; with pageIndex at 0 that is the first page.
     */
    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {
        loadMessages();
    }
    @Override
    protected String getTitleText() {
        return "通知消息";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }
}
