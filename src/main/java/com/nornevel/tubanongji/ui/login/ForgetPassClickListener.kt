/*
 * A stateless singleton that opens the reset-password screen and passes its title as the "title"
 * extra.
 */
package com.nornevel.tubanongji.ui.login

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object ForgetPassClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/app/ForgetPassActivity").withString("title","忘记密码").navigation()
    }
}
