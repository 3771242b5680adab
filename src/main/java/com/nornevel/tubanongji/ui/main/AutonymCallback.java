/*
 * Receives the user's authentication status for MainActivity, showing a loading state while the
 * request runs.
 */
package com.nornevel.tubanongji.ui.main;

import com.nornevel.tubanongji.bean.Autonym;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

class AutonymCallback extends HttpUtil.ResultCallback<Autonym>{

    final MainActivity activity;

    AutonymCallback(MainActivity activity) {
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
    public void onError(Request call, Exception e) {
        ToastUtil.show(e.toString());
    }

    @Override
    public void onSuccess(Autonym autonym) {
        // A null body shows the empty state and leaves isAuth and the saved flag unchanged.
        if (autonym == null) {
            activity.showEmpty("");
            return;
        }

        activity.isAuth = autonym.getData().getIsauth();
        // Saved under "isauth" so MainActivity.initData can decide whether to show the
        // authentication prompt; concatenating with "" turns the value into a String.
        ToastUtil.saveValue("isauth", autonym.getData().getIsauth() + "");

    }
}
