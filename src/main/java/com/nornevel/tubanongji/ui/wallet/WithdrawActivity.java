/*
 * Withdraw screen: it receives the balance as an extra, shows the bound WeChat and Alipay accounts
 * as payout choices, and submits the entered amount. The account list is requested on every
 * onResume, so accounts bound elsewhere appear when the user returns. In the add-account dialog,
 * the option rows and the confirm button share a one-element type array. A WXLoginEvent from
 * EventBus becomes a bind request only while waitingWxLogin is set. Listener classes in this
 * package read and write the package-private fields directly.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.bean.WXLoginEvent;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.base_code.widget.dialog.BaseDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/WithdrawActivity")
public class WithdrawActivity extends BaseActivity {
    /**
     * Balance string from the amount extra; WithdrawSubmitClickListener parses it as a double to
     * cap the entered amount.
     */
    String balance;

    /**
     * Static WeChat API handle, created and registered again on each initData.
     */
    static IWXAPI wxApi;

    LinearLayout weixinLayout;

    LinearLayout alipayLayout;


    TextView balanceText;

    EditText amountEdit;

    TextView weixinText;

    CheckBox weixinCheck;

    TextView alipayText;

    CheckBox alipayCheck;

    LinearLayout addAccountLayout;

    private Button submitButton;

    /**
     * Payout type sent with the withdraw request: "1" for WeChat and "2" for Alipay, set by the
     * row listeners; it stays null until a row is tapped.
     */
    String payType;

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        // Bundle.getString returns null for a missing key, so without the extra the balance is
        // null.
        balance = extras.getString("amount");
    }

    @Override
    public void initView() {
        amountEdit = findViewById(R.id.ed_number);
        balanceText = findViewById(R.id.tv_ye);
        weixinLayout = findViewById(R.id.ll_wx);
        weixinText = findViewById(R.id.tv_wx);
        weixinCheck = findViewById(R.id.cb_wx);
        alipayLayout = findViewById(R.id.ll_zfb);
        alipayText = findViewById(R.id.tv_zfb);
        alipayCheck = findViewById(R.id.cb_zfb);
        addAccountLayout = findViewById(R.id.ll_tjzh);
        submitButton = findViewById(R.id.bt_ljcz);
    }

    @Override
    protected void initData() {
        // Registers this activity so WXLoginEvent posts reach onEventMain on the main thread.
        EventBus.getDefault().register(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        // Example: a balance of "12.5" is shown as 可用余额12.5元.
        balanceText.setText("可用余额" + balance + "元");
        amountEdit.setFilters(new InputFilter[]{new AmountInputFilter(this)});
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so an account bound in another screen or by the WeChat flow shows
        // up without a manual reload.
        loadAccount();
    }

    @Override
    protected void initListener() {
        submitButton.setOnClickListener(new WithdrawSubmitClickListener(this));
        weixinLayout.setOnClickListener(new WithdrawWeixinSelectListener(this));
        alipayLayout.setOnClickListener(new WithdrawAlipaySelectListener(this));
        addAccountLayout.setOnClickListener(new WithdrawAddAccountClickListener(this));
    }

    /**
     * Sends the user id, payout type and raw amount text; WithdrawSubmitClickListener checks the
     * amount before calling this, and WithdrawCallback handles the reply.
     */
    final void submitWithdraw() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        params.put("type", payType);
        params.put("usermoney", amountEdit.getText().toString());
        HttpUtil.request("https://api.example/Api/User/withdraw", params, context, new WithdrawCallback(this));
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected String getTitleText() {
        return "提现";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Builds the add-account dialog, which can be closed with back but not by touching outside it.
     * Both option rows and the confirm button share one String array, so tapping an option changes
     * what the confirm listener reads.
     */
    final void showAddAccountDialog() {
        BaseDialog dialog = new BaseDialog(context, R.layout.dialog_adduser, 1.0f);
        dialog.setCancelable(true).setCanceledOnTouchOutside(false).setAnimations(R.style.DialogCentreAnim);
        LinearLayout weixinOption = (LinearLayout) dialog.findViewById(R.id.ll_wx);
        LinearLayout alipayOption = (LinearLayout) dialog.findViewById(R.id.ll_zfb);
        CheckBox weixinBox = (CheckBox) dialog.findViewById(R.id.cb_wx);
        CheckBox alipayBox = (CheckBox) dialog.findViewById(R.id.cb_zfb);
        TextView okView = (TextView) dialog.findViewById(R.id.tv_ok);

        // Starts as "1", so confirming without tapping an option passes type "1".
        String[] types = new String[]{"1"};
        weixinOption.setOnClickListener(new WechatOptionClickListener(this, weixinBox, alipayBox, types));
        alipayOption.setOnClickListener(new AlipayOptionClickListener(this,alipayBox,weixinBox, types));
        okView.setOnClickListener(new WithdrawConfirmClickListener(this, dialog, types));
        dialog.show();
    }

    /**
     * Set while a WeChat authorization result is expected; onEventMain clears it after using one
     * code, so later events are ignored.
     */
    boolean waitingWxLogin = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(WXLoginEvent event) {
        // Hides the loader on every event, even when no code is awaited.
        hideLoading();
        if (waitingWxLogin) {
            loginWithWxCode(event.code);
            waitingWxLogin = false;
        }
    }

    /**
     * Binds a WeChat account: an empty code returns early, otherwise the code goes with type "2"
     * and the user id, and WithdrawWxLoginCallback reloads the accounts on success.
     */
    public void loginWithWxCode(String code) {
        if (ToastUtil.isEmpty(code)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("type", "2");
        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        HttpUtil.request("https://api.example/Api/Login/wxLogin", params, context, new WithdrawWxLoginCallback(this));
    }

    /**
     * Requests the user's bound accounts; WithdrawAccountCallback updates the rows and offers a
     * reload on error.
     */
    final void loadAccount() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        HttpUtil.request("http://api.example/Api/User/Account", params, context, new WithdrawAccountCallback(this));
    }
}
