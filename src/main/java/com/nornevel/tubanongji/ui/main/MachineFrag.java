/*
 * One tab of the agent application list, filtered by the status passed to newInstance.
 * readArguments reads that status from the arguments. lazyLoad resets to page 0 and requests
 * myApply with type set to that status, and MachineListCallback receives the rows. From a row the
 * user can approve or reject through dialogs that post to delApply, or confirm a cancel, which
 * cancelApply posts to calcelApply.
 */
package com.nornevel.tubanongji.ui.main;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.adapter.AgentAdapter;
import com.nornevel.tubanongji.bean.MyApplyBean;
import com.nornevel.tubanongji.ui.dialog.CallConfirmDialog;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.LazyFragment;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.base_code.widget.dialog.BaseDialog;
import com.zrq.divider.Divider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineFrag extends LazyFragment {
    private RelativeLayout backLayout;
    private RelativeLayout contentLayout;
    SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FrameLayout netLayout;

    List<MyApplyBean.DataBean> dataList;
    AgentAdapter adapter;
    protected int pageIndex = 0;
    protected int pageLimit = 10;
    /**
     * Bundle key shared by newInstance and readArguments; both must use the same key.
     */
    private static String statusKey = "STATUS";
    private int status;

    /**
     * Putting status in the arguments bundle rather than in a field keeps it across fragment
     * recreation, since the framework restores arguments.
     */
    public static MachineFrag newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt(statusKey, status);
        MachineFrag fragment = new MachineFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Each lazy load starts over from the first page.
        pageIndex = 0;
        loadApplyList();
    }

    @Override
    protected void initView(View view) {
        backLayout = (RelativeLayout) view.findViewById(R.id.rl_back);
        contentLayout = (RelativeLayout) view.findViewById(R.id.rl_contview);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swip);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        netLayout = (FrameLayout) view.findViewById(R.id.fra_net);
    }

    @Override
    protected void initData() {
        adapter = new AgentAdapter();
        // getActivity() supplies the context here, so this needs the fragment to be attached.
        recyclerView.addItemDecoration(Divider.builder().color(ContextCompat.getColor(getActivity(), R.color.app_background)).height(ToastUtil.dp2px(1.0F)).headerCount(0).build());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);


        // Listeners are attached after the adapter is created, since the item listener is set on
        // it.
        refreshLayout.setOnRefreshListener(new MachineRefreshListener(this));
        adapter.setOnItemChildClickListener(new MachineItemClickListener(this));
    }

    /**
     * The negative button goes to DismissOnlyListener, and the positive one to
     * ConfirmDeleteListener with the application id.
     */
    void showCancelDialog(final String id) {
        CallConfirmDialog.CallConfirmDialogBuilder builder = new CallConfirmDialog.CallConfirmDialogBuilder(getActivity());
        builder.setMessage("是否取消")
                .setNegativeButton("取消", new DismissOnlyListener(this))
                .setPositiveButton("确认", new ConfirmDeleteListener(this, id));
        builder.create().show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    protected View getLoadingTargetView() {
        return netLayout;
    }

    @Override
    protected void readArguments() {
        // Bundle.getInt returns 0 when the key is absent, so a fragment made without newInstance
        // shows status 0.
        status = arguments.getInt(statusKey);
    }

    @Override
    protected Object getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.machine_frag;
    }

    /**
     * type carries this tab's status, so each tab sends its own value, for example 2 for the third
     * tab built by Agent2Activity.
     */
    final void loadApplyList() {
        Map<String, String> map = new HashMap();
        map.put("userid", AppContext.getInstance().getUserStorage().getUid() + "");
        map.put("index", pageIndex + "");
        map.put("limit", pageLimit + "");
        map.put("type", status + "");
        HttpUtil.request("http://server.example/Api/Factor/myApply", map, getActivity(), new MachineListCallback(this));
    }

    final void showAgreeDialog(final String id) {
        final BaseDialog dialog = new BaseDialog(getActivity(), R.layout.dialog_rz, 1f);
        // The back key dismisses the dialog but a tap outside does not.
        dialog.setCancelable(true).setCanceledOnTouchOutside(false).setAnimations(R.style.DialogCentreAnim);

        TextView tvDes = (TextView) dialog.findViewById(R.id.tv_des);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tvQx = (TextView) dialog.findViewById(R.id.tv_qx);

        tvDes.setText("是否同意代理商申请");
        tvOk.setText("确定");
        tvQx.setText("取消");
        tvOk.setOnClickListener(new ConfirmOperateClickListener(this, dialog, id));
        tvQx.setOnClickListener(new DialogCancelListener(this, dialog));
        dialog.show();
    }

    final void showRejectDialog(final String id) {
        final BaseDialog dialog = new BaseDialog(getActivity(), R.layout.dialog_no, 1f);
        dialog.setCancelable(true).setCanceledOnTouchOutside(false).setAnimations(R.style.DialogCentreAnim);

        // tv_des is an EditText in dialog_no. The view itself goes to the OK listener, so the
        // reason is read only when that listener runs.
        EditText etDes = (EditText) dialog.findViewById(R.id.tv_des);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tvQx = (TextView) dialog.findViewById(R.id.tv_qx);

        tvOk.setOnClickListener(new ConfirmOperateWithTextListener(this, dialog, id, etDes));
        tvQx.setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }

    /**
     * The status parameter shadows the field, so the value sent is the decision given by the
     * caller, not this tab's status.
     */
    void submitApplyStatus(String id, String status, String reason) {
        Map<String, String> map = new HashMap();
        // Requires AppContext to hold a user storage; a null storage throws here.
        map.put("userid", AppContext.getInstance().getUserStorage().getUid() + "");
        map.put("status", status);
        map.put("id", id);
        map.put("remark", reason);
        HttpUtil.request("http://server.example/Api/Factor/delApply", map, getActivity(), new MachineOperateCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends only the user id and the application id; MachineCancelCallback handles the response.
     */
    final void cancelApply(String id) {
        Map<String, String> map = new HashMap();
        map.put("userid", AppContext.getInstance().getUserStorage().getUid() + "");
        map.put("id", id);
        HttpUtil.request("http://server.example/Api/Factor/calcelApply", map, getActivity(), new MachineCancelCallback(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs at error level on every hint change, whether the tab becomes visible or hidden.
        Log.e("print", "vis");
    }
}
