/*
 * Handles the reply to UserPhoneActivity.changePhone. The activity's loading indicator is shown
 * while the request runs, and any error only toasts its message.
 */
package com.nornevel.tubanongji.ui.user;

import com.nornevel.tubanongji.bean.PhoneEventBean;
import com.nornevel.tubanongji.bean.UpDataEvent;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.bean.HttpResult;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

class ChangePhoneCallback extends HttpUtil.ResultCallback<HttpResult<BaseBean>> {
    final UserPhoneActivity activity;

    ChangePhoneCallback(UserPhoneActivity activity) {
        this.activity = activity;
    }

    public void onStart() {
        activity.showLoading("");
    }

    public void onFinish() {
        activity.hideLoading();
    }

    public void onError(Request call, Exception e) {
        ToastUtil.show(e.getMessage());
    }

    public void onSuccess(HttpResult<BaseBean> retData) {
        // On success the new number is read back from the input field. It is posted as a
        // PhoneEventBean for UserDataActivity's phone row, written to the cached user and
        // announced with UpDataEvent, and then the screen closes. The field must still hold the
        // submitted number at this point.
        ToastUtil.show("修改成功");
        EventBus.getDefault().post(new PhoneEventBean(activity.phoneInput.getText().toString()));

        AppContext.getInstance().getUserStorage().getUser().setPhone(activity.phoneInput.getText().toString());

        EventBus.getDefault().post(new UpDataEvent());
        activity.finish();
    }
}
