/*
 * Payment page where the user picks Alipay, WeChat or balance. Submit passes that choice to
 * DoPayPresenter, which calls back through the DoPayView methods to launch the chosen SDK or the
 * password dialog. The order numbers ("snlist"), the amount ("total") and a flag come from the
 * intent. The flag goes with every order request and also decides what happens after success. Each
 * success path ends in a wxPaySuccess event, which this page receives on the main thread to show a
 * confirmation dialog before the presenter acts on the flag.
 */
package com.prinelio.lib_pay.pay;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.utils.DialogUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.lib_pay.R;
import com.prinelio.lib_pay.bean.AlipayBean;
import com.prinelio.lib_pay.bean.WxpayBean;
import com.prinelio.lib_pay.bean.event.wxPaySuccess;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  支付功能实现
 */

@Route(path = "/pay/DoPayActivity")
public class DoPayActivity extends BaseActivity implements View.OnClickListener, DoPayView {
    private LinearLayout aliLayout, wxLayout, balanceLayout;
    private CheckBox aliCheckBox, wxCheckBox, balanceCheckBox;
    private TextView moneyText;
    private QMUIRoundButton submitButton;
    private String snList;
    private String total;
    /**
     * Defaults to 100 when no flag extra is given. DoPayPresenter maps it both to the order type
     * and to the post-success action.
     */
    private int flag=100;
    /**
     * Starts at 0, so pressing submit without tapping a row pays with Alipay.
     */
    private int payType=0;//0 支付宝，1微信，2余额
    /**
     * Package-private so AlipayRunnable can post to it. It is created along with the activity, so
     * its messages are handled on the main thread.
     */
    Handler payHandler = new PayResultHandler(this);

    @Override
    protected Object getLayoutId() {
        return R.layout.layout_paylist;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void initExtras() {
        // onClick, PayPasswordDialog and onDestroy all reach the presenter through this field.
        presenter=new DoPayPresenter(context,this);
        snList = getIntent().getStringExtra("snlist");
        total = getIntent().getStringExtra("total");
        // Example: an intent with no "flag" extra gets 100, so a successful payment only finishes
        // the page.
        flag=extras.getInt("flag",100);
    }

    @Override
    public int getFlag() {
        return  flag;
    }

    @Override
    public String getSn() {
        return snList;
    }

    @Override
    protected void initListener() {
        aliLayout.setOnClickListener(this);
        wxLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        aliLayout = findViewById(R.id.ll_aliPay);
        wxLayout = findViewById(R.id.ll_weiPay);
        moneyText = findViewById(R.id.tv_money);
        aliCheckBox = findViewById(R.id.che_aliSelect);
        wxCheckBox = findViewById(R.id.che_weiSelect);
        balanceLayout=findViewById(R.id.ll_balance);
        balanceCheckBox=findViewById(R.id.che_balance);
        submitButton = findViewById(R.id.tv_submit);
    }

    @Override
    protected void initData() {

        // Registration lets onMainEvent receive the success event from the Alipay and balance
        // paths.
        EventBus.getDefault().register(this);

        moneyText.setText(total + " 元");
        // payWxSdk uses this static handle, so it has to be set before a WeChat payment is
        // launched.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    }



    @Override
    protected String getTitleText() {
        return "支付订单";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    public void onClick(View v) {
        // Tapping a row only sets payType and keeps exactly one checkbox checked. Only the submit
        // button sends a request.
        if (v.getId() == R.id.ll_aliPay) {
            //支付宝
            payType=0;
            aliCheckBox.setChecked(true);
            wxCheckBox.setChecked(false);
            balanceCheckBox.setChecked(false);
        } else if (v.getId() == R.id.ll_weiPay) {
            //微信
            payType=1;
            aliCheckBox.setChecked(false);
            wxCheckBox.setChecked(true);
            balanceCheckBox.setChecked(false);
        } else if (v.getId() == R.id.ll_balance) {
            //余额
            payType=2;
            aliCheckBox.setChecked(false);
            wxCheckBox.setChecked(false);
            balanceCheckBox.setChecked(true);
        } else if (v.getId() == R.id.tv_submit) {
            //提交
            if (payType==2){
                // The balance path loads the user profile first. UserInfoListener then opens
                // either the password dialog or the set-password page, and the payment request
                // itself comes from PayPasswordDialog.
                presenter.fetchUserInfo();
            }else {
                // payType 0 asks for an Alipay order, and any other value (1 here) asks for a
                // WeChat order.
                presenter.submitPayment(payType,snList);
            }
        }
    }

    @Override
    public void refreshUI() {

    }

    DoPayPresenter presenter;

    @Override
    public void payAliSdk(AlipayBean baseData) {
        //调起支付宝SDK
        Runnable aliPayRunnable = new AlipayRunnable(this, baseData);
        // Each tap starts a new thread. The result comes back through payHandler, not through this
        // method.
        Thread aliPayThread = new Thread(aliPayRunnable);
        aliPayThread.start();
    }


    private static IWXAPI wxApi;



    @Override
    public void payWxSdk(WxpayBean baseData) {

        SortedMap<String, Object> signParams = new TreeMap<>();
        signParams.put("appid", baseData.getAppid());
        signParams.put("partnerid", baseData.getPartnerid());
        signParams.put("prepayid", baseData.getPrepayid());
        signParams.put("package", baseData.getPackages());
        signParams.put("noncestr", baseData.getNoncestr());
        signParams.put("timestamp", baseData.getTimestamp());

        String sign = baseData.getSign();


        PayReq request = new PayReq();//启动微信支付的request

        // appId and packageValue are constants. Partner id, prepay id, nonce, timestamp and sign
        // come from the server response, and the timestamp is converted to a string.
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = baseData.getPartnerid();
        request.prepayId = baseData.getPrepayid();
        request.nonceStr = baseData.getNoncestr();
        request.timeStamp = baseData.getTimestamp() + "";
        request.packageValue = "Sign=WXPay";
        request.sign = sign;
        // sendReq only hands the request over, and this method does not wait for the payment
        // result.
        wxApi.sendReq(request);
    }

    @Override
    public void showPayPasswordDialog() {
        // The dialog is anchored to the Alipay row. Entering a password there triggers the balance
        // payment.
        new PayPasswordDialog(this,context,activity).showAtView(aliLayout, Gravity.END);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every request the presenter started, so response callbacks stop once the page
        // is destroyed.
        presenter.releaseResources();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(wxPaySuccess event) {
        ToastUtil.show("支付成功");
        // Pressing the button dismisses the dialog and lets the presenter act on the flag. With
        // flag 100, for example, it simply finishes the page.
        DialogUtil.showTipDialog(context, "提示", "支付成功", "确定", (dialog, index) -> {
            dialog.dismiss();
            presenter.onPaymentSuccess();
        });
    }
}
