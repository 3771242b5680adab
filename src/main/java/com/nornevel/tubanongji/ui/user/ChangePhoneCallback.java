package com.nornevel.tubanongji.ui.user;

import com.nornevel.tubanongji.bean.PhoneEventBean;
import com.nornevel.tubanongji.bean.UpDataEvent;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.OkHttpManager;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.ac;

import org.greenrobot.eventbus.EventBus;

class ChangePhoneCallback extends OkHttpManager.ResultCallback<HttpResult<BaseBean>> {
    final UserPhoneActivity activity;

    ChangePhoneCallback(UserPhoneActivity activity) {
        this.activity = activity;
    }

    public void onBefore() {
        activity.showLoading("");
    }

    public void onAfter() {
        activity.hideLoading();
    }

    public void onError(ac call, Exception e) {
        ToastUtil.show(e.getMessage());
    }

    public void onResponse(HttpResult<BaseBean> retData) {
        ToastUtil.show("修改成功");
        EventBus.a().d(new PhoneEventBean(activity.phoneInput.getText().toString()));

        AppContext.getInstance().getUserStorage().getUser().setPhone(activity.phoneInput.getText().toString());

        EventBus.a().d(new UpDataEvent());
        activity.finish();
    }
}
