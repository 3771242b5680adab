/*
 * Fills WithdrawActivity's payout rows from the account request. Each non-empty weixin or ali
 * field shows its row with the account text, and an empty field hides that row. When both accounts
 * exist, the add-account row is hidden. Loading and error views wrap the request, and the error
 * view's reload calls loadAccount.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

class WithdrawAccountCallback extends HttpUtil.ResultCallback<String> {
    final WithdrawActivity activity;

    WithdrawAccountCallback(WithdrawActivity activity) {
        this.activity = activity;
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
        activity.showError("", new WithdrawAccountReloadListener(this));
    }

    @Override
    public void onSuccess(String response) {
        if (response == null) {
            activity.showEmpty("");
            return;
        }
        try {
            JSONObject object = new JSONObject(response);
            // optString yields an empty string for a missing key, so a missing field hides its
            // row; a missing data object throws and is only logged.
            String weixinAccount = object.getJSONObject("data").optString("weixin");
            String aliAccount = object.getJSONObject("data").optString("ali");
            if (!ToastUtil.isEmpty(weixinAccount)) {
                activity.weixinLayout.setVisibility(View.VISIBLE);
                activity.weixinText.setText(weixinAccount);
            } else {
                activity.weixinLayout.setVisibility(View.GONE);
            }
            if (!ToastUtil.isEmpty(aliAccount)) {
                activity.alipayLayout.setVisibility(View.VISIBLE);
                activity.alipayText.setText(aliAccount);
            } else {
                activity.alipayLayout.setVisibility(View.GONE);
            }
            // This method only ever hides the add-account row; with one account empty, the row
            // keeps whatever visibility it already had.
            if (!ToastUtil.isEmpty(aliAccount) && !ToastUtil.isEmpty(weixinAccount)) {
                activity.addAccountLayout.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
