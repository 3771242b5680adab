package com.nornevel.tubanongji.ui.main;

import com.nornevel.tubanongji.bean.Autonym;
import com.prinelio.base_code.http.HttpClientManager;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.ac;

class AutonymCallback extends HttpClientManager.ResultCallback<Autonym>{

    final MainActivity activity;

    AutonymCallback(MainActivity activity) {
        this.activity = activity;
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
    public void onError(ac call, Exception e) {
        ToastUtil.showToast(e.toString());
    }

    @Override
    public void onResponse(Autonym autonym) {
        if (autonym == null) {
            activity.showEmpty("");
            return;
        }

        activity.isAuth = autonym.getData().getIsauth();
        ToastUtil.putString("isauth", autonym.getData().getIsauth() + "");

    }
}
