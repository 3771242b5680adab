/*
 * Parses the raw string reply of the payment-password state check, stores on the presenter whether
 * a password is set, and passes that flag to the view. On a transport error it shows the view's
 * error screen with a retry listener that repeats the check.
 */
package com.nornevel.tubanongji.ui.payPass;

import com.prinelio.base_code.http.HttpUtil;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

class PayPassStateCallback extends HttpUtil.ResultCallback<String> {
    final SetPayPassPresenter presenter;

    PayPassStateCallback(SetPayPassPresenter setPayPassPresenter) {
        this.presenter = setPayPassPresenter;
    }

    @Override
    public void onStart() {
        this.presenter.view.showLoading("");
    }

    @Override
    public void onFinish() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onError(Request request, Exception e) {
        // The listener holds this callback so the retry can reach the same presenter.
        this.presenter.view.showError("", new PayPassReloadListener(this));
    }

    @Override
    public void onSuccess(String response) {
        String state;
        try {
            state = new JSONObject(response).getJSONObject("data").getString("ispaypass");
        } catch (JSONException e) {
            // A malformed reply, including a missing data object or ispaypass key, is treated as
            // no password set.
            state = "0";
            e.printStackTrace();
        }
        // Only the exact text 1 counts as set; for example "0", "" or "true" all give false.
        if (state.equals("1")) {
            this.presenter.passSet = true;
        } else {
            this.presenter.passSet = false;
        }
        // The view is told the stored value, so the field and the screen always agree after a
        // check.
        this.presenter.view.isSetpass(this.presenter.passSet);
    }
}
