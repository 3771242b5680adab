/*
 * Shows the current user's payout accounts in a list, lets new ones be added, and sends WeChat
 * login codes to the server. onResume calls loadAccounts, so the list is requested again each time
 * the screen returns to the foreground, and UserListCallback receives each reply. A footer holding
 * the add row is attached to contentLayout in a hidden state, and its clicks go to
 * UserManageAddClickListener. WeChat login results arrive through EventBus as WXLoginEvent and are
 * passed on only while loginPending is set.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.adapter.UserManageAdapter;
import com.nornevel.tubanongji.bean.UserManageBean;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.bean.WXLoginEvent;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.base_code.widget.dialog.BaseDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zrq.divider.Divider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/UserManageActivity")
public class UserManageActivity extends BaseActivity {
    View footerView;
    private LinearLayout addLayout;
    List<UserManageBean> userList;
    private RelativeLayout backLayout;
    private RelativeLayout contentLayout;
    SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FrameLayout netLayout;
    UserManageAdapter adapter;
    /**
     * Static, so one instance is shared; every initData replaces it and onDestroy detaches it.
     */
    static IWXAPI wxApi;
    /**
     * Gates onEventMain. A login event is sent to the server only while this is true, and the flag
     * is cleared after one use.
     */
    boolean loginPending = false;

    @Override
    protected Object getLayoutId() {
        return R.layout.layout_recycle;
    }

    @Override
    protected void initListener() {
        // addLayout comes from the footer inflated in initData, so initData must run before this
        // method.
        addLayout.setOnClickListener(new UserManageAddClickListener(this));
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
        EventBus.getDefault().register(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // Registers the app right after the API object is created, using the same id string.
        wxApi.registerApp("YOUR_WX_APP_ID");
        adapter = new UserManageAdapter();
        userList = new ArrayList<>();
        recyclerView.addItemDecoration(Divider.builder().color(ContextCompat.getColor(context, R.color.app_background)).height(ToastUtil.dp2px(1.0F)).headerCount(0).build());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Inflated without a parent, added directly to contentLayout and then hidden; nothing in
        // this class makes it visible again.
        footerView = LayoutInflater.from(context).inflate(R.layout.footer_add, null);
        addLayout = (LinearLayout) footerView.findViewById(R.id.ll_tjzh);
        contentLayout.addView(footerView);
        footerView.setVisibility(View.GONE);
        // Long presses on list rows go to UserItemLongClickListener, which receives this activity.
        adapter.setOnItemLongClickListener(new UserItemLongClickListener(this));
        refreshLayout.setOnRefreshListener(new UserListRefreshListener(this));
    }

    final void showAddDialog() {
        // A new dialog is built on every call. Back can cancel it, but touches outside it cannot.
        BaseDialog dialog = new BaseDialog(context, R.layout.dialog_adduser, 1f);
        dialog.setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setAnimations(R.style.DialogCentreAnim);
        LinearLayout wx = (LinearLayout) dialog.findViewById(R.id.ll_wx);
        LinearLayout zfb = (LinearLayout) dialog.findViewById(R.id.ll_zfb);
        CheckBox wxCheck = (CheckBox) dialog.findViewById(R.id.cb_wx);
        CheckBox zfbCheck = (CheckBox) dialog.findViewById(R.id.cb_zfb);
        TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
        // Selected account type, shared with the click listeners
        final String[] flag = {"1"};
        wx.setOnClickListener(new WeixinTypeCheckListener(this, wxCheck, zfbCheck, flag));
        zfb.setOnClickListener(new AlipayTypeCheckListener(this, zfbCheck, wxCheck, flag));
        // The confirm listener receives the dialog and the shared array, so it sees whichever type
        // was set last.
        ok.setOnClickListener(new AccountTypeDialogListener(this, dialog, flag));
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(WXLoginEvent event) {
        // The loading indicator is hidden for every event, including events that are then ignored.
        hideLoading();
        if (loginPending){
            loginWithWx(event.code);
            // Cleared after the request starts, so any later event is ignored until the flag is
            // set again.
            loginPending = false;
        }
    }

    public void loginWithWx(String code) {
        // A code that ToastUtil.isEmpty rejects ends the call without a request.
        if (ToastUtil.isEmpty(code))
            return;
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("type", "2");
        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        String url = "https://api.example/Api/Login/wxLogin";
        HttpUtil.request(url, params, context, new UserManageWxLoginCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return; loadData makes no request itself.
        loadAccounts();
    }

    final void loadAccounts() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        String url = "http://api.example/Api/User/Account";
        HttpUtil.request(url, params, context, new UserListCallback(this));
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the static API object, which is the one created by the most recent initData of
        // any instance.
        wxApi.detach();
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected String getTitleText() {
        return "账户管理";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

}
