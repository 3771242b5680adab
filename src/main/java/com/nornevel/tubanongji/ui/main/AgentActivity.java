/*
 * Lists the logged-in user's agent applications with pull-to-refresh and lets each be approved or
 * rejected. initView finds the views, initData creates the adapter and divider, and initListener
 * attaches the refresh and item child listeners. loadData fetches the list from myApply. Approve
 * and reject both go through a dialog and then submitApplyStatus, which posts to delApply.
 */
package com.nornevel.tubanongji.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.adapter.AgentAdapter;
import com.nornevel.tubanongji.bean.MyApplyBean;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.base_code.widget.dialog.BaseDialog;
import com.zrq.divider.Divider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/AgentActivity", extras = 110110)
public class AgentActivity extends BaseActivity {

    private RelativeLayout backLayout;
    private RelativeLayout contentLayout;
    SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FrameLayout netLayout;


    List<MyApplyBean.DataBean> dataList;
    AgentAdapter adapter;
    /**
     * Sent as the index and limit of the list request; pages start at 0.
     */
    protected int pageIndex = 0;
    protected int pageLimit = 10;
    /**
     * Sent as the type parameter; as an int field it starts at 0.
     */
    private int type;

    @Override
    protected Object getLayoutId() {
        return R.layout.layout_recycle;
    }

    @Override
    protected void initListener() {
        // Uses both refreshLayout and adapter, so initView and initData must have run first.
        refreshLayout.setOnRefreshListener(new AgentRefreshListener(this));
        adapter.setOnItemChildClickListener(new AgentItemChildClickListener(this));
    }

    void showAgreeDialog(final String id) {
        final BaseDialog dialog = new BaseDialog(context, R.layout.dialog_rz, 1f);
        // The back key dismisses the dialog but a tap outside does not.
        dialog.setCancelable(true).setCanceledOnTouchOutside(false).setAnimations(R.style.DialogCentreAnim);

        TextView tvDes = (TextView) dialog.findViewById(R.id.tv_des);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tvQx = (TextView) dialog.findViewById(R.id.tv_qx);

        tvDes.setText("是否同意代理商申请");
        tvOk.setText("确定");
        tvQx.setText("取消");
        // The OK listener is handed the dialog and the application id.
        tvOk.setOnClickListener(new AgentApproveClickListener(this, dialog, id));
        tvQx.setOnClickListener(new AgentDialogCancelListener(this, dialog));
        dialog.show();
    }

    void showRejectDialog(final String id) {
        final BaseDialog dialog = new BaseDialog(context, R.layout.dialog_no, 1f);
        dialog.setCancelable(true).setCanceledOnTouchOutside(false).setAnimations(R.style.DialogCentreAnim);

        // In dialog_no the tv_des view is an EditText. It is handed over as a view, not its text,
        // so its content is read only when the reject listener runs.
        EditText etDes = (EditText) dialog.findViewById(R.id.tv_des);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tvQx = (TextView) dialog.findViewById(R.id.tv_qx);

        tvOk.setOnClickListener(new AgentRejectClickListener(this, dialog, id, etDes));
        tvQx.setOnClickListener(new AgentDialogCloseListener(this, dialog));
        dialog.show();
    }

    /**
     * Posts the decision for one application: status and remark are sent as given, together with
     * the current user's id, and AgentOperationCallback handles the response.
     */
    final void submitApplyStatus(String id, String status, String reason) {
        Map<String, String> map = new HashMap();
        // Requires AppContext to hold a user storage; a null storage throws here.
        map.put("userid", AppContext.getInstance().getUserStorage().getUid() + "");
        map.put("status", status);
        map.put("id", id);
        map.put("remark", reason);
        HttpUtil.request("http://server.example/Api/Factor/delApply", map, context, new AgentOperationCallback(this));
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
        // The fra_net frame is returned as the view the base class targets for loading state.
        return netLayout;
    }

    @Override
    protected void initData() {
        adapter = new AgentAdapter();
        // Draws a 1 dp divider in the app background colour between rows.
        recyclerView.addItemDecoration(Divider.builder().color(ContextCompat.getColor(context, R.color.app_background)).height(ToastUtil.dp2px(1.0F)).headerCount(0).build());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {
        loadApplyList();
    }

    /**
     * Sends the current pageIndex and pageLimit as they stand; AgentListCallback receives the
     * response.
     */
    final void loadApplyList() {
        Map<String, String> map = new HashMap();
        map.put("userid", AppContext.getInstance().getUserStorage().getUid() + "");
        map.put("index", pageIndex + "");
        map.put("limit", pageLimit + "");
        map.put("type", type + "");
        HttpUtil.request("http://server.example/Api/Factor/myApply", map, context, new AgentListCallback(this));
    }

    @Override
    protected String getTitleText() {
        return "代理商申请";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }
}
