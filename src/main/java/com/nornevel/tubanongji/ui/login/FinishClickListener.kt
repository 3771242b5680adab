/*
 * Closes the password login screen when the view is clicked.
 */
package com.nornevel.tubanongji.ui.login

import android.view.View

class FinishClickListener(private val activity: PwdLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
