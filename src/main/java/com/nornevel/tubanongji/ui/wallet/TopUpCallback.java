/*
 * Handles the recharge order reply for TopUpActivity. The raw response text is parsed, and the
 * order number is stored on the activity and then passed to pay, so the stored number and the
 * payment refer to the same order. Loading views wrap the request, and a transport error offers a
 * reload that submits the recharge again.
 */
package com.nornevel.tubanongji.ui.wallet;

import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class TopUpCallback extends HttpUtil.ResultCallback<String> {
    final  TopUpActivity activity;

    TopUpCallback(TopUpActivity activity) {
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
    public void onError(okhttp3.Request okHttpRequest, Exception e) {
        ToastUtil.show(e.toString());
        activity.showError("", new TopUpReloadListener(this));
    }

    @Override
    public void onSuccess(String response) {
        // A null body shows the empty view and starts no payment.
        if (response == null) {
            activity.showEmpty("");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Expects the shape {"data":{"sn":...}}. A missing key throws JSONException, which is
            // shown, and no payment starts.
            activity.orderNo = jsonObject.getJSONObject("data").getString("sn");
            activity.pay(activity.orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.show(e.toString());
        }
    }
}
