/*
 * Reads the phone and password fields and asks the presenter to validate the raw values. Only if
 * that passes does it log in with the phone and the PasswordUtil-encrypted password.
 */
package com.nornevel.tubanongji.ui.login

import android.view.View
import android.widget.EditText
import com.nornevel.tubanongji.R
import com.prinelio.base_code.utils.PasswordUtil

class LoginClickListener(private val activity: PwdLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The presenter is created in initExtras. If it were still null here, the non-null
        // assertion would throw.
        if (activity.presenter?.validateCredentials(
                activity.findViewById<EditText>(R.id.et_phone1).text.toString(),
                activity.findViewById<EditText>(R.id.et_pwd).text.toString()
            )!!
        ) {
            activity.presenter?.loginWithPhone(
                activity.findViewById<EditText>(R.id.et_phone1).text.toString(),
                PasswordUtil.encrypt(activity.findViewById<EditText>(R.id.et_pwd).text.toString())
            )
        }
    }
}
