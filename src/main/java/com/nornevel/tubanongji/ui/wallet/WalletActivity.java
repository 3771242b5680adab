/*
 * Shows the user's balance and connects four layout cells to click listeners that each receive
 * this activity. loadBalance requests the balance on every onResume, so it is fetched again
 * whenever the screen returns to the foreground. WalletBalanceCallback handles the reply;
 * moneyText and balance are package-private, so classes in this package can reach them.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/WalletActivity",extras = 110110)
public class WalletActivity extends BaseActivity {
    private LinearLayout moneyLayout;
    TextView moneyText;
    private LinearLayout topUpLayout;
    private LinearLayout withdrawLayout;
    private LinearLayout accountLayout;
    private LinearLayout billLayout;
    String balance;

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initListener() {
        // Each cell gets its own listener object holding this activity; initView must already have
        // found the cells, or these calls throw NullPointerException.
        topUpLayout.setOnClickListener(new WalletTopUpClickListener(this));
        withdrawLayout.setOnClickListener(new WalletWithdrawClickListener(this));
        accountLayout.setOnClickListener(new WalletUserManageClickListener(this));
        billLayout.setOnClickListener(new WalletBillClickListener(this));
    }

    @Override
    public void initView() {
        moneyLayout = (LinearLayout) findViewById(R.id.linearLayout5);
        moneyText = (TextView) findViewById(R.id.tv_money);
        topUpLayout = (LinearLayout) findViewById(R.id.ll_cz);
        withdrawLayout = (LinearLayout) findViewById(R.id.ll_tx);
        accountLayout = (LinearLayout) findViewById(R.id.ll_zhgl);
        billLayout = (LinearLayout) findViewById(R.id.ll_zd);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData and loadData make no request, so this is the only trigger for the balance
        // request.
        loadBalance();
    }

    void loadBalance() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        // The same endpoint BillActivity pages through, called here with only the user id.
        String url = "http://api.example/Api/User/Amount";
        HttpUtil.request(url, params, context, new WalletBalanceCallback(this));
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected String getTitleText() {
        return "钱包";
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
