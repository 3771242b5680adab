/*
 * Lists the current user's bill entries in a RecyclerView and lets them be narrowed by category
 * and by time range through two drop-down popups in a header row. The two filter strings and the
 * paging pair are fields that loadBills sends with every request, so changing them and calling
 * loadBills again gives a filtered reload; BillListCallback handles each reply. initData must run
 * before initListener, because the header views that receive the listeners are only found there.
 * Each popup is rebuilt every time it is shown.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.adapter.BillAdapter;
import com.nornevel.tubanongji.bean.AmountBean;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.zrq.divider.Divider;
import com.zyyoona7.popup.EasyPopup;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/BillActivity",extras = 110110)
public class BillActivity extends BaseActivity {
    TextView filterText;
    ImageView filterArrow;
    private LinearLayout timeLayout;
    TextView timeText;
    ImageView timeArrow;
    EasyPopup filterPopup;
    EasyPopup timePopup;
    BillAdapter adapter;
    AmountBean.DataBean dataBean;
    private RelativeLayout backLayout;
    private RelativeLayout contentLayout;
    SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FrameLayout netLayout;
    private LinearLayout filterLayout;
    /**
     * Both filters start as empty strings and are sent that way in the type and t request
     * parameters.
     */
    String filterType = "";
    String timeRange = "";
    /**
     * Sent as index and limit, so the first request asks for index 0 with 10 entries.
     */
    protected int pageIndex = 0;
    protected int pageSize = 10;
    @Override
    protected Object getLayoutId() {
        return R.layout.layout_recycle;
    }

    @Override
    protected void initListener() {
        // filterLayout and timeLayout are assigned in initData, so this needs initData to have run
        // first or it throws NullPointerException.
        filterLayout.setOnClickListener(new BillFilterClickListener(this));
        timeLayout.setOnClickListener(new BillTimeClickListener(this));
    }

    final void showTimePopup() {
        // A new EasyPopup is built on every call and replaces the field. -1 and -2 are Android's
        // MATCH_PARENT and WRAP_CONTENT, so the popup spans the width and wraps its height. Only
        // the list is dimmed, at 0.4 in gray.
        timePopup = new EasyPopup(this)
                .setContentView(R.layout.dialog_sj, -1, -2)
                .setAnimationStyle(0)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.GRAY)
                .setDimView(recyclerView)
                .apply();
        // Anchored under the time cell with no offset; the row views are looked up only after the
        // popup is shown.
        timePopup.showAsDropDown(timeLayout, 0, 0);
        LinearLayout all = (LinearLayout) timePopup.findViewById(R.id.ll_all);
        LinearLayout today = (LinearLayout) timePopup.findViewById(R.id.ll_ygy);
        LinearLayout week = (LinearLayout) timePopup.findViewById(R.id.ll_bn);
        LinearLayout month = (LinearLayout) timePopup.findViewById(R.id.ll_by);
        // Each of the four rows gets its own listener holding this activity. The ll_all id also
        // appears in the category popup, but here it is looked up inside this popup's layout.
        all.setOnClickListener(new TimeFilterResetListener(this));
        today.setOnClickListener(new TodayFilterListener(this));
        week.setOnClickListener(new WeekFilterListener(this));
        month.setOnClickListener(new MonthFilterListener(this));
        // The arrow image changes only if the popup actually opened. The dismiss listener set
        // below is the only hook registered for its closing.
        if (timePopup.isShowing()){
            timeArrow.setImageResource(R.mipmap.xiala);
        }
        timePopup.setOnDismissListener(new TimePopupDismissListener(this));
    }

    final void showFilterPopup() {
        // Built the same way as the time popup but from the category layout. It is anchored under
        // filterLayout and has three rows instead of four.
        filterPopup = new EasyPopup(this)
                .setContentView(R.layout.dialog_fl, -1, -2)
                .setAnimationStyle(0)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.GRAY)
                .setDimView(recyclerView)
                .apply();
        filterPopup.showAsDropDown(filterLayout, 0, 0);
        LinearLayout all = (LinearLayout) filterPopup.findViewById(R.id.ll_all);
        LinearLayout income = (LinearLayout) filterPopup.findViewById(R.id.ll_sl);
        LinearLayout expense = (LinearLayout) filterPopup.findViewById(R.id.ll_zc);
        all.setOnClickListener(new CategoryResetListener(this));
        income.setOnClickListener(new IncomeFilterListener(this));
        expense.setOnClickListener(new ExpenseFilterClickListener(this));
        if (filterPopup.isShowing()){
            filterArrow.setImageResource(R.mipmap.xiala);
        }
        filterPopup.setOnDismissListener(new TypePopupDismissListener(this));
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
    protected View getLoadingTargetView() {
        return netLayout;
    }

    @Override
    protected void initData() {
        // Inflated with a null parent and added directly to contentLayout rather than given to the
        // adapter as a header item.
        View headView = LayoutInflater.from(context).inflate(R.layout.head_zd, null);
        filterLayout = (LinearLayout) headView.findViewById(R.id.ll_fl);
        filterText = (TextView) headView.findViewById(R.id.tv_fl);
        filterArrow = (ImageView) headView.findViewById(R.id.iv_fl);
        timeLayout = (LinearLayout) headView.findViewById(R.id.ll_sj);
        timeText = (TextView) headView.findViewById(R.id.tv_sj);
        timeArrow = (ImageView) headView.findViewById(R.id.iv_sj);
        adapter = new BillAdapter();
        contentLayout.addView(headView);
        // Draws a 1dp line in the app background color between rows; ToastUtil.dp2px converts the
        // height to pixels.
        recyclerView.addItemDecoration(Divider.builder().color(ContextCompat.getColor(context, R.color.app_background)).height(ToastUtil.dp2px(1.0F)).headerCount(0).build());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new BillRefreshListener(this));
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {
        // The first load runs with the initial empty filters and page index 0.
        loadBills();
    }

    /**
     * Reads filterType, timeRange, pageIndex and pageSize when it is called, so changes made to
     * them before the call apply to this request. The user id comes from AppContext's user
     * storage.
     */
    final void loadBills() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        params.put("type", filterType);
        params.put("t", timeRange);
        params.put("index", "" + pageIndex);
        params.put("limit", "" + pageSize);
        // This is the same endpoint WalletActivity calls for the balance; here the filter and
        // paging fields are added.
        String url = "http://api.example/Api/User/Amount";
        HttpUtil.request(url, params, context, new BillListCallback(this));
    }

    @Override
    protected String getTitleText() {
        return "账单";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

}
