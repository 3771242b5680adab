/*
 * Handles the reset request. Loading is shown on start and hidden on finish, and errors are
 * toasted. On success it routes to the login screen and finishes the reset activity, so that
 * activity leaves the back stack.
 */
package com.nornevel.tubanongji.ui.forgetpass

import com.alibaba.android.arouter.launcher.ARouter
import com.prinelio.base_code.bean.BaseBean
import com.prinelio.base_code.bean.HttpResult
import com.prinelio.base_code.http.HttpUtil
import com.prinelio.base_code.utils.ToastUtil
import okhttp3.Request

/**
 * 重置密码 回调
 */
class ResetPassCallback(private val activity: ForgetPassActivity) : HttpUtil.ResultCallback<HttpResult<BaseBean>>() {
    public override fun onStart() {
        activity.showLoading("")
    }

    public override fun onError(call: Request?, e: Exception) {
        // If the exception has no message, calling toString on the null message shows the text
        // "null".
        ToastUtil.show(e.message.toString())
    }

    public override fun onSuccess(response: HttpResult<BaseBean>) {
        ARouter.getInstance().build("/app/LoginActivity").navigation()
        activity.finish()
    }

    public override fun onFinish() {
        activity.hideLoading()
    }
}
