/*
 * Shows one filtered page of the user's orders, fetched from the myOrder endpoint. The filter type
 * comes from the fragment arguments. Views are bound in initView, and the list and its listeners
 * are set up in initData. loadOrders runs on every onResume, and the refresh listener, item-click
 * listener and MyOrderCallback all receive this fragment.
 */
package com.nornevel.tubanongji.ui.order;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.adapter.OrderAdapter;
import com.nornevel.tubanongji.bean.MyOrderBean;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.LazyFragment;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.zrq.divider.Divider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表页
 */
@Route(path = "/app/MyOrderFragment", extras = 110110)
public class MyOrderFragment extends LazyFragment {


    private RelativeLayout rootLayout;
    SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FrameLayout netErrorLayout;


    private int type = 0;//0，全部，1，待发货，2，已发货，3，已收货
    /**
     * Neither value is changed in this class, so each request asks for index 0 with a limit of 10.
     */
    protected int pageIndex = 0, pageLimit = 10;

    OrderAdapter adapter;


    List<MyOrderBean.DataBean> orders;

    @Override
    protected void readArguments() {

        // A missing argument falls back to 0, the all-orders filter.
        type = arguments.getInt("type", 0);

    }

    @Override
    protected Object getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.layout_recycle;
    }

    @Override
    protected void initView(View rootView) {
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.rl_contview);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swip);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        netErrorLayout = (FrameLayout) rootView.findViewById(R.id.fra_net);
    }

    /**
     * Nothing loads here; fetching is driven by onResume instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {

        adapter = new OrderAdapter();

        // A 1dp line in the app background colour separates rows.
        recyclerView.addItemDecoration(Divider.builder()
                .color(context.getResources().getColor(R.color.app_background))
                .height(ToastUtil.dp2px(1.0F))
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new MyOrderRefreshListener(this));
        adapter.setOnItemClickListener(new MyOrderItemClickListener(this));
    }

    @Override
    protected View getLoadingTargetView() {
        return netErrorLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume re-fetches the list whenever the fragment comes back into view,
        // not only on first creation.
        loadOrders();
    }

    final void loadOrders() {

        Map<String, String> params = new HashMap<>();

        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        // Values go out as strings; for the 已发货 tab, type 2 gives type=2, index=0, limit=10.
        params.put("type", type + "");
        params.put("index", pageIndex + "");
        params.put("limit", pageLimit + "");

        HttpUtil.request("http://shop.example/Api/Factor/myOrder", params, context, new MyOrderCallback(this));
    }


}
