/*
 * Opens the login route and finishes this password screen, so it leaves the back stack.
 */
package com.nornevel.tubanongji.ui.login

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class LoginNavClickListener(private val activity: PwdLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/app/LoginActivity").navigation()
        activity.finish()
    }
}
