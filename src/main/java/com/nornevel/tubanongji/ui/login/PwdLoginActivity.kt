/*
 * A password login screen that implements PwdLoginView for LoginPresenter. initExtras builds the
 * presenter and initListener wires four views. initData registers for EventBus events and fills in
 * the saved phone and password. After a successful login, returnLogin stores the login state and
 * the remembered credentials, posts UpDataEvent and navigates to the main route. onDestroy
 * releases the presenter.
 */
package com.nornevel.tubanongji.ui.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.nornevel.tubanongji.R
import com.nornevel.tubanongji.bean.UpDataEvent
import com.prinelio.base_code.base.ui.BaseActivity
import com.prinelio.base_code.bean.WXLoginEvent
import com.prinelio.base_code.utils.PrefsUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/PwdLoginActivity")
class PwdLoginActivity : BaseActivity(), PwdLoginView, View.OnClickListener {
    /**
     * This flag gates whether a WXLoginEvent code is forwarded to the presenter. It starts false.
     */
    private var wxLoginPending = false
    /**
     * Internal so the click listeners in this package can reach it.
     */
    internal var presenter: LoginPresenter? = null

    override fun getLayoutId(): Any {
        return R.layout.activity_pwdlogin
    }
    override fun initLayout() {
        super.initLayout()
    }
    override fun loadData(bundle: Bundle?) {

    }

    @SuppressLint("WrongViewCast")
    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun initListener() {
        findViewById<Button>(R.id.bt_login ).setOnClickListener(LoginClickListener(this))
        // ForgetPassClickListener is an object, so the single instance is passed directly.
        findViewById<TextView>(R.id.tv_wjmm ).setOnClickListener(ForgetPassClickListener)
        findViewById<TextView>(R.id.tv_yzm ).setOnClickListener(LoginNavClickListener(this))
        findViewById<TextView>(R.id.tv_gb1 ).setOnClickListener(FinishClickListener(this))
    }

    override fun initView() {

    }

    override fun hasTitleBar()= false

    override fun getTitleResId()= 0

    override fun getTitleText(): String? {
        return null
    }

    override fun getMenuResId()= 0

    override fun initExtras() {
        super.initExtras()
        presenter = LoginPresenter(context, this)
    }
    override fun initData() {
        root_ll.fitsSystemWindows = false
        // Registering lets onEventMain receive WXLoginEvent on the main thread.
        EventBus.getDefault().register(this)
        // returnLogin saves blanks when remembering is off, so in that case both fields start
        // empty here.
        findViewById<EditText>(R.id.et_phone1).setText(PrefsUtil.getPhone(context))
        findViewById<EditText>(R.id.et_pwd).setText(PrefsUtil.getPassword(context))
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter?.release()
    }

    /**
     * When remember-password is set, the typed phone and password are saved as entered, not
     * encrypted. Otherwise both are overwritten with empty strings. This activity is not finished
     * after navigation.
     */
    override fun returnLogin() {
            PrefsUtil.setLoggedIn(context, true)
            if (PrefsUtil.isRememberPassword(context)){
                PrefsUtil.savePhone(context, findViewById<EditText>(R.id.et_phone1).text.toString())
                PrefsUtil.savePassword(context, findViewById<EditText>(R.id.et_pwd).text.toString())
            }else{
                PrefsUtil.savePhone(context, "")
                PrefsUtil.savePassword(context, "")
            }
            EventBus.getDefault().post(UpDataEvent())
            ARouter.getInstance().build("/app/MainActivity").navigation()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMain(event: WXLoginEvent){
        hideLoading()
        if (wxLoginPending) {
            presenter!!.loginWithWeixin(event.code)
            wxLoginPending = false
        }
    }

    override fun onClick(v: View) {

    }

}
