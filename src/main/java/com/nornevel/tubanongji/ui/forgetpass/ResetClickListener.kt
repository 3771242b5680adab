/*
 * Handles the reset button: only when validateInput passes does it read the new password and pass
 * it to resetPassword.
 */
package com.nornevel.tubanongji.ui.forgetpass

import android.view.View
import android.widget.EditText
import com.nornevel.tubanongji.R

class ResetClickListener(private val activity: ForgetPassActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.validateInput()) {
            val newPass = activity.findViewById<EditText>(R.id.ed_newpass).text.toString()
            activity.resetPassword(newPass)
        }
    }
}
