/*
 * Loads the wallet balance for WalletActivity: it reads data.amount from the JSON response, keeps
 * it in activity.balance and shows it in moneyText. That stored string is what
 * WalletWithdrawClickListener passes on to the withdraw screen.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class WalletBalanceCallback extends HttpUtil.ResultCallback<String> {
    final WalletActivity activity;
    WalletBalanceCallback(WalletActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("");
    }


    @Override
    public void onFinish() {
        activity.hideLoading();

    }


    @Override
    public void onError(okhttp3.Request call, Exception e) {
        ToastUtil.show(e.toString());
        // The error view's reload runs loadBalance again through WalletBalanceReloadListener.
        activity.showError("", new WalletBalanceReloadListener(this));
    }

    @Override
    public void onSuccess(String response) {
        if (response == null) {
            activity.showEmpty("");
            return;
        }
        try {
            JSONObject object = new JSONObject(response);
            // getString throws when amount is missing; balance then keeps its earlier value and
            // the exception is only logged.
            activity.balance = object.getJSONObject("data").getString("amount");
           activity.moneyText.setText(activity.balance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
