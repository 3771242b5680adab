/*
 * Resets a password with a phone number and a verification code. initListener attaches two
 * listeners to the buttons. Each listener holds this activity and calls back into validateInput,
 * requestVerifCode or resetPassword. Those methods post through HttpUtil with SendCodeCallback or
 * ResetPassCallback, and each callback drives the activity's loading view and navigation. The
 * timer field is created and bound to bt_code in initData, and SendCodeCallback starts it after a
 * code is sent, so initData must run before that callback can start a countdown.
 */
package com.nornevel.tubanongji.ui.forgetpass

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.nornevel.tubanongji.R
import com.prinelio.base_code.base.ui.BaseActivity
import com.prinelio.base_code.http.HttpUtil
import com.prinelio.base_code.utils.PasswordUtil
import com.prinelio.base_code.utils.TimerUtil
import com.prinelio.base_code.utils.ToastUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * 重置密码
 */
@Route(path = "/app/ForgetPassActivity")
class ForgetPassActivity : BaseActivity() {
    /**
     * The screen title comes from the launching extras. It is null when the "title" extra is
     * missing, and getTitleText returns it as is.
     */
    private var title: String? = ""

    override fun initView() {
    }


    override fun getLayoutId(): Any {
        return R.layout.activity_forget
    }

    @SuppressLint("WrongViewCast")
    override fun getLoadingTargetView(): View? {
        return findViewById(R.id.fra_net)
    }

    override fun getTitleText(): String? {
        return title
    }

    override fun getMenuResId(): Int {
        return 0
    }

    override fun initExtras() {
        super.initExtras()
        // ForgetPassClickListener on the login screen supplies this "title" extra when it opens
        // this route.
        title = extras.getString("title")
    }

    override fun initListener() {
        findViewById<QMUIRoundButton>(R.id.bt_code).setOnClickListener(SendCodeClickListener(this))
        findViewById<QMUIRoundButton>(R.id.bt_reset_pass).setOnClickListener(ResetClickListener(this))
    }

    override fun loadData(bundle: Bundle?) {
    }
    /**
     * The timer is shared with SendCodeCallback. It stays null until initData runs, which is why
     * that callback uses a safe call on it.
     */
    var timer: TimerUtil? = null

    override fun initData() {

        timer = TimerUtil(this)
        timer?.bindButton(findViewById<QMUIRoundButton>(R.id.bt_code))

        // After checkState, isCounting sets the button state. While a countdown runs, the button
        // is selected and disabled so no second code can be requested. Otherwise it is unselected
        // and clickable.
        timer?.checkState()
        if (timer!!.isCounting) {
            findViewById<QMUIRoundButton>(R.id.bt_code).isSelected = true
            findViewById<QMUIRoundButton>(R.id.bt_code).isEnabled = false


        } else {
            findViewById<QMUIRoundButton>(R.id.bt_code).isSelected = false
            findViewById<QMUIRoundButton>(R.id.bt_code).isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending requests are cancelled under these two names as the activity is destroyed, since
        // both callbacks keep a reference to it.
        HttpUtil.getInstance().cancel("getPassVerifCode")
        HttpUtil.getInstance().cancel("ResetPass")
    }

    /**
     * Checks run in order, and only the first failure is toasted, returning false. The phone and
     * code are checked only for emptiness. A new password of "12345" (5 characters) fails the
     * length check. "123456" against a confirmation of "123457" fails the match check.
     */
    fun validateInput(): Boolean {
        if (ToastUtil.isEmpty(findViewById<EditText>(R.id.ed_phone).text.toString())) {
            ToastUtil.show("请输入正确的手机号码")
            return false
        }
        if (ToastUtil.isEmpty(findViewById<EditText>(R.id.ed_code).text.toString())) {
            ToastUtil.show("请输入正确的验证码")
            return false
        }
        if (findViewById<EditText>(R.id.ed_newpass).text.toString().length < 6) {
            ToastUtil.show("密码长度不能小于6位数")
            return false
        }
        if (findViewById<EditText>(R.id.ed_newpass).text.toString() != findViewById<EditText>(R.id.ed_affirm).text.toString()) {
            ToastUtil.show("两次密码不相同，请重新输入")
            return false
        }
        return true
    }

    /**
     * Only the phone field is sent, and the result goes to SendCodeCallback.
     */
    fun requestVerifCode() {
        val params = HashMap<String, String>()
        params["phone"] = findViewById<EditText>(R.id.ed_phone).text.toString()
        HttpUtil.request("https://api.example/Api/Login/getPassVerifCode", params, context, SendCodeCallback(this))

    }

    fun resetPassword(pass: String) {
        val params = HashMap<String, String>()
        params["phone"] = findViewById<EditText>(R.id.ed_phone).text.toString()
        // The caller passes the raw new password, and only it is run through PasswordUtil.encrypt.
        // The phone and code are sent as typed.
        params["pass"] = PasswordUtil.encrypt(pass)
        params["code"] = findViewById<EditText>(R.id.ed_code).text.toString()

        HttpUtil.request("https://api.example/Api/Login/ResetPass", params, context, ResetPassCallback(this))
    }


}
