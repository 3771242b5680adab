/*
 * Guards the send-code button. An empty phone field shows a toast and stops there; any non-empty
 * text goes on to requestVerifCode without a format check.
 */
package com.nornevel.tubanongji.ui.forgetpass

import android.view.View
import android.widget.EditText
import com.nornevel.tubanongji.R
import com.prinelio.base_code.utils.ToastUtil

class SendCodeClickListener(private val activity: ForgetPassActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (ToastUtil.isEmpty(activity.findViewById<EditText>(R.id.ed_phone).text.toString())) {
            ToastUtil.show("请输入正确的手机号码")
            return
        }
        activity.requestVerifCode()
    }
}
