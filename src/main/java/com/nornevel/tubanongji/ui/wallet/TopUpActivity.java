/*
 * Lets the user enter a top-up amount, choose WeChat or Alipay, and submit. submitRecharge posts
 * the user id and amount to the server, and TopUpCallback handles the reply. pay(sn) requests a
 * payment order of the kind chosen by payType through PayApi. Because initData registers the
 * activity on the default EventBus, a wxPaySuccess event reaches onMainEvent on the main thread,
 * which shows a toast and a tip dialog.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.DialogUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.lib_pay.PayApi;
import com.prinelio.lib_pay.bean.event.wxPaySuccess;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/TopUpActivity", extras = 110110)
public class TopUpActivity extends BaseActivity {
    EditText amountEdit;
    private LinearLayout wxLayout;
    CheckBox wxCheck;
    private LinearLayout aliLayout;
    CheckBox aliCheck;
    private Button submitButton;
    /**
     * Static, so one API object is shared by every instance of this activity and is replaced each
     * time initData runs.
     */
    static IWXAPI wxApi;
    String orderNo;
    /**
     * In pay, 0 selects WeChat and 1 selects Alipay; it starts at 0.
     */
    int payType = 0;

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_topup;
    }

    @Override
    protected void initListener() {
        submitButton.setOnClickListener(new TopUpClickListener(this));
        wxLayout.setOnClickListener(new TopUpWechatSelectListener(this));
        aliLayout.setOnClickListener(new TopUpAlipaySelectListener(this));
    }

    final void submitRecharge() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        // The amount is sent exactly as typed; this method checks neither its format nor whether
        // it is empty.
        params.put("price", amountEdit.getText().toString());
        String url = "https://api.example/Api/User/toChange";
        HttpUtil.request(url, params, context, new TopUpCallback(this));
    }

    /**
     * A field initializer, so the handler is created in the constructor, before any lifecycle
     * method, and holds this instance.
     */
    Handler handler = new PayResultHandler(this);

    void pay(String sn) {
        // Any payType other than 0 or 1 makes this method do nothing, so no order is requested.
        if (payType == 0) {
            WechatPayObserver observer = new WechatPayObserver(this);
            // The observer is wrapped by the base class's createObserver before PayApi receives it
            // together with the order number sn.
            PayApi.getWxpayOrder(AppContext.getInstance().getUserStorage().getUid(), sn, 2, createObserver(observer, true));
        } else if (payType == 1) {
            AlipayPayObserver observer = new AlipayPayObserver(this);
            PayApi.getAlipayOrder(AppContext.getInstance().getUserStorage().getUid(), sn, 2, createObserver(observer, true));
        }
    }

    @Override
    public void initView() {
        amountEdit = (EditText) findViewById(R.id.ed_number);
        wxLayout = (LinearLayout) findViewById(R.id.ll_wx);
        wxCheck = (CheckBox) findViewById(R.id.cb_wx);
        aliLayout = (LinearLayout) findViewById(R.id.ll_zfb);
        aliCheck = (CheckBox) findViewById(R.id.cb_zfb);
        submitButton = (Button) findViewById(R.id.bt_ljcz);
    }

    @Override
    protected void initData() {
        // Subscriber methods below receive events only after this registration.
        EventBus.getDefault().register(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(wxPaySuccess success) {
        ToastUtil.show("支付成功");
        // The toast and the dialog show the same success text; PayFinishDialogListener decides
        // what happens when the dialog is confirmed.
        DialogUtil.showTipDialog(context, "提示", "支付成功", "确定", new PayFinishDialogListener(this));
    }


    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected String getTitleText() {
        return "充值";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

}
