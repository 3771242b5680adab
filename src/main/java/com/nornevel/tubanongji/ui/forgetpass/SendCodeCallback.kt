/*
 * Handles the send-code request. It shows loading at start and hides it at finish, and toasts any
 * error. On success it starts the shared countdown and marks the code button selected.
 */
package com.nornevel.tubanongji.ui.forgetpass

import com.nornevel.tubanongji.R
import com.prinelio.base_code.bean.BaseBean
import com.prinelio.base_code.bean.HttpResult
import com.prinelio.base_code.http.HttpUtil
import com.prinelio.base_code.utils.ToastUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import okhttp3.Request

/**
 * 发送验证码 回调
 */
class SendCodeCallback(private val activity: ForgetPassActivity) : HttpUtil.ResultCallback<HttpResult<BaseBean>>() {
    public override fun onStart() {
        activity.showLoading("")
    }

    public override fun onError(call: Request?, e: Exception) {
        ToastUtil.show(e.message.toString())

    }

    public override fun onSuccess(response: HttpResult<BaseBean>) {
        // When the timer is still null, no countdown starts, but the button is still marked
        // selected on the next line.
        activity.timer?.startCountDown()
        activity.findViewById<QMUIRoundButton>(R.id.bt_code).isSelected = true
    }

    public override fun onFinish() {
        activity.hideLoading()
    }
}
