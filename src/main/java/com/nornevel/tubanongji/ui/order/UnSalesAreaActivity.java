/*
 * Shows a four-column grid of districts where areas closed to direct sale are marked. The incoming
 * extras give the preselected ids as a comma-separated string and an enable flag. initData splits
 * that string into selectedIds; the item listener edits the list and the confirm listener joins it
 * and posts it back. The district list is requested each time the activity starts, and the
 * callback writes the result into districts and the adapter. With the flag at 0 the screen is view
 * only: the confirm text is hidden and the header reads 不可直销省份.
 */
package com.nornevel.tubanongji.ui.order;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.adapter.UnSalesAreaAdapter;
import com.nornevel.tubanongji.bean.DistrictBean;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.zrq.divider.Divider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/UnSalesAreaActivity")
public class UnSalesAreaActivity extends BaseActivity {
    private RelativeLayout contentLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FrameLayout networkFrame;
    private View headerView;
    private TextView headerText;

    /**
     * Package-visible so the callback and listeners in this package can update the list and the
     * selection directly.
     */
    UnSalesAreaAdapter adapter;
    List<DistrictBean.DataBean> districts;
    /**
     * Selected district ids in tap order, seeded from selectedPids and kept up to date by the item
     * listener.
     */
    List<String> selectedIds = new ArrayList<>();
    /**
     * Comma-separated ids from the pid extra; passed to the adapter after each load.
     */
    String selectedPids;
    /**
     * initExtras overwrites the default of 1 from the eable extra; Bundle.getInt gives 0 for a
     * missing key, which makes the screen view only.
     */
    int selectable = 1;

    @Override
    protected Object getLayoutId() {
        return R.layout.layout_recycle;
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        selectedPids = extras.getString("pid");
        selectable = extras.getInt("eable");
    }

    @Override
    protected void initListener() {
        // rightText comes from the base activity; tapping it posts the selection back or only
        // closes the screen, depending on selectable.
        rightText.setOnClickListener(new UnSalesAreaConfirmClickListener(this));
    }

    @Override
    public void initView() {
        contentLayout = (RelativeLayout) findViewById(R.id.rl_contview);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swip);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        networkFrame = (FrameLayout) findViewById(R.id.fra_net);

        // Inflated with no parent so that initData can add it to contentLayout later.
        headerView = LayoutInflater.from(context).inflate(R.layout.head_zxfw, null);
        headerText = (TextView) headerView.findViewById(R.id.tv_zx);
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected View getLoadingTargetView() {
        return networkFrame;
    }

    @Override
    protected void initData() {
        // Pull-to-refresh is off; the list reloads only from onStart or the error view's reload
        // button.
        refreshLayout.setEnabled(false);
        rightText.setText("确定");
        rightText.setTextColor(Color.BLACK);
        if (selectable != 0) {
            rightText.setVisibility(View.VISIBLE);
        } else {
            rightText.setVisibility(View.GONE);
            headerText.setText("不可直销省份");
        }
        adapter = new UnSalesAreaAdapter();
        // For example, pid "3,7" seeds selectedIds with 3 and 7; a null pid is skipped.
        if (selectedPids != null && !ToastUtil.isEmpty(selectedPids)) {
            String[] strings = selectedPids.split(",");
            for (int i = 0; i < strings.length; i++) {
                selectedIds.add(strings[i]);
            }
        }
        adapter.setEnableMode(selectable);
        recyclerView.addItemDecoration(Divider.builder().color(context.getResources().getColor(R.color.app_background)).height(ToastUtil.dp2px(1.0F)).build());
        // Four districts per row; the padding values below are in pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setPadding(25, 0, 25, 25);
        recyclerView.setAdapter(adapter);
        // -1 and -2 give the header MATCH_PARENT width and WRAP_CONTENT height.
        contentLayout.addView(headerView, -1, -2);
        adapter.setOnItemChildClickListener(new DistrictItemChildClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requesting here means the list is fetched again whenever the activity becomes visible
        // again.
        loadDistricts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter = null;
        }
        districts = null;
    }

    final void loadDistricts() {
        Map<String, String> params = new HashMap<>();
        // The user id from app storage is the only request parameter.
        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        HttpUtil.request("http://tv.shop.example/Api/Product/getDistrict", params, context, new DistrictCallback(this));
    }

    @Override
    protected String getTitleText() {
        return "不可直销的范围";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }
}
