package com.nornevel.tubanongji.ui.forgetpass

import com.alibaba.android.arouter.launcher.ARouter
import com.prinelio.base_code.bean.BaseBean
import com.prinelio.base_code.bean.HttpResult
import com.prinelio.base_code.http.HttpManager
import com.prinelio.base_code.utils.ToastUtil
import okhttp3.ac

/**
 * 重置密码 回调
 */
class ResetPassCallback(private val activity: ForgetPassActivity) : HttpManager.ResultCallback<HttpResult<BaseBean>>() {
    public override fun onStart() {
        activity.showLoading("")
    }

    public override fun onError(call: ac?, e: Exception) {
        ToastUtil.show(e.message.toString())
    }

    public override fun onSuccess(response: HttpResult<BaseBean>) {
        ARouter.getInstance().build("/app/LoginActivity").navigation()
        activity.finish()
    }

    public override fun onComplete() {
        activity.hideLoading()
    }
}
