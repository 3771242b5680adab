package com.nornevel.tubanongji.ui.wallet;

import com.prinelio.base_code.http.HttpManager;
import com.prinelio.base_code.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class WalletBalanceCallback extends HttpManager.ResultCallback<String> {
    final WalletActivity activity;
    WalletBalanceCallback(WalletActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onBefore() {
        activity.showLoading("");
    }


    @Override
    public void onAfter() {
        activity.hideLoading();

    }


    @Override
    public void onError(okhttp3.ac call, Exception e) {
        ToastUtil.showToast(e.toString());
        activity.showError("", new WalletBalanceReloadListener(this));
    }

    @Override
    public void onResponse(String response) {
        if (response == null) {
            activity.showEmpty("");
        }
        try {
            JSONObject object = new JSONObject(response);
            activity.balance = object.getJSONObject("data").getString("amount");
           activity.moneyText.setText(activity.balance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
