/*
 * Single-list picker whose "title" extra decides what it shows: "产品类型" lists categories, "产品品牌"
 * brands, "物流公司" express companies, and any other title lists models. initData creates just the
 * matching adapter, loadData requests the list from the matching endpoint, and initListener
 * attaches a click listener to whichever adapter exists. CategoryItemClickListener, for example,
 * posts the choice as a SelectBean and closes the screen.
 */
package com.nornevel.tubanongji.ui.upload;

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
import com.nornevel.tubanongji.adapter.BrandAdapter;
import com.nornevel.tubanongji.adapter.CategoryAdapter;
import com.nornevel.tubanongji.adapter.ExpressAdapter;
import com.nornevel.tubanongji.adapter.ModelAdapter;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.zrq.divider.Divider;

import java.util.HashMap;
import java.util.Map;

/**
 * Reached through the ARouter path "/app/SelectActivity"; callers pass "title" and "pos" extras.
 */
@Route(path = "/app/SelectActivity")
public class SelectActivity extends BaseActivity {
    private RelativeLayout backLayout;
    private RelativeLayout contentLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FrameLayout netLayout;
    private String title = "";
    /**
     * Taken from the "pos" extra; zero when that extra is absent.
     */
    int position;

    /**
     * At most one of these four is non-null, set in initData from the title.
     */
    CategoryAdapter categoryAdapter;
    BrandAdapter brandAdapter;
    ModelAdapter modelAdapter;
    ExpressAdapter expressAdapter;

    @Override
    protected Object getLayoutId() {
        return R.layout.layout_recycle;
    }

    @Override
    protected String getTitleText() {
        return title;
    }

    @Override
    protected View getLoadingTargetView() {
        return netLayout;
    }

    @Override
    protected void initListener() {
        // Each adapter stays null until initData creates it, so a listener is attached only to an
        // adapter that has already been built.
        if (categoryAdapter != null) {
            categoryAdapter.setOnItemClickListener(new CategoryItemClickListener(this));

        }

        if (brandAdapter != null) {
            brandAdapter.setOnItemClickListener(new BrandItemClickListener(this));
        }

        if (modelAdapter != null) {
            modelAdapter.setOnItemClickListener(new ModelItemClickListener(this));
        }
        if (expressAdapter != null) {
            expressAdapter.setOnItemClickListener(new ExpressItemClickListener(this));
        }
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        // title must be non-null, because initData and loadData both call equals on it.
        title = extras.getString("title");
        position = extras.getInt("pos");
    }

    @Override
    public void initView() {
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_contview);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swip);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        netLayout = (FrameLayout) findViewById(R.id.fra_net);
    }

    @Override
    protected void initData() {
        refreshLayout.setEnabled(false);//禁用下拉刷新
        // Draws a 1 dp divider in the app's line color between rows.
        recyclerView.addItemDecoration(Divider.builder().color(context.getResources().getColor(
                R.color.app_view_line)).height(ToastUtil.dp2px(1.0F)).build());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Plain string comparison on the title; any unmatched title falls through to ModelAdapter.
        if (title.equals("产品类型")) {
            categoryAdapter = new CategoryAdapter();
            recyclerView.setAdapter(categoryAdapter);
        } else if (title.equals("产品品牌")) {
            brandAdapter = new BrandAdapter();
            recyclerView.setAdapter(brandAdapter);
        } else if (title.equals("物流公司")) {
            expressAdapter = new ExpressAdapter();
            recyclerView.setAdapter(expressAdapter);
        } else {
            modelAdapter = new ModelAdapter();
            recyclerView.setAdapter(modelAdapter);
        }

        refreshLayout.setOnRefreshListener(new SelectRefreshListener(this));

    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {
        Map<String, String> params = new HashMap<>();
        // String concatenation turns the uid into the text the params map needs.
        params.put("userid", AppContext.getInstance().getUserStorage().getUid() + "");
        if (title.equals("产品类型")) {
            HttpUtil.request("http://app.example/Api/Product/getCategory",
                    params, context, new CategoryCallback(this));
        } else {
            if (title.equals("物流公司")) {
                HttpUtil.request("http://app.example/Api/Factor/getExpress",
                        params, context, new ExpressCallback(this));
            } else {
                // Both brand and model titles land here and fetch the brand list with
                // SelectBrandCallback.
                HttpUtil.request("http://app.example/Api/Product/getBrand",
                        params, context, new SelectBrandCallback(this));
            }
        }
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }
}
