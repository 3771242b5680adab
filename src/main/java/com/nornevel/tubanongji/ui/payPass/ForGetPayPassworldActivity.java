/*
 * Resets the user's six-digit payment password with a verification code. The send button requests
 * a code for the current user id, and TimerUtil tracks a cooldown on that button. The tv_re view
 * submits the code and new password, which are checked locally, with the password encrypted by
 * PasswordUtil before the reset request. Replies go to ForgetPassCodeCallback and
 * ForgetPassCallback, and the title-bar back button goes to ForgetPassBackListener.
 */
package com.nornevel.tubanongji.ui.payPass;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.PasswordUtil;
import com.prinelio.base_code.utils.TimerUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/ForGetPayPassworldActivity")
public class ForGetPayPassworldActivity extends BaseActivity implements View.OnClickListener {
    private UserStorage userStorage;

    private LinearLayout backLayout;
    private EditText codeEdit;
    private EditText passwordEdit;
    private EditText confirmEdit;
    private EditText hiddenEdit;
    private TextView resendText;
    private String content = "";

    QMUIRoundButton sendButton;

    /**
     * Bound to sendButton in initData; its isCounting state decides whether the button starts
     * enabled.
     */
    TimerUtil timer;

    @Override
    protected void initListener() {

    }

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_forpaypassword;
    }

    @Override
    public void initView() {
        this.backLayout = (LinearLayout) findViewById(R.id.ll_back);
        this.sendButton = (QMUIRoundButton) findViewById(R.id.bt_resend);
        this.resendText = (TextView) findViewById(R.id.tv_re);
        this.hiddenEdit = (EditText) findViewById(R.id.ed_newpass);
        this.passwordEdit = (EditText) findViewById(R.id.ed_password);
        this.confirmEdit = (EditText) findViewById(R.id.ed_agragainPassword);
        this.codeEdit = (EditText) findViewById(R.id.ed_yzm);
        // Both clickable views route to this activity's onClick, which tells them apart by id.
        sendButton.setOnClickListener(this);
        resendText.setOnClickListener(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.ll_back);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initData() {
        userStorage = AppContext.getInstance().getUserStorage();
        timer = new TimerUtil(this);
        timer.bindButton(sendButton);
        // 检查当前的当前按钮是否处于可用时间等待池中 .
        timer.checkState();
        // While a countdown runs, the send button stays disabled and unselected so no new code can
        // be requested; otherwise it is enabled and selected.
        if (timer.isCounting) {
            sendButton.setSelected(false);
            sendButton.setEnabled(false);
        } else {
            sendButton.setSelected(true);
            sendButton.setEnabled(true);
        }
        // The extra password field is hidden, so only passwordEdit and confirmEdit take the new
        // password.
        hiddenEdit.setVisibility(View.GONE);
        // Both password fields take at most six numeric password characters, which matches the
        // six-character check in validateResetForm.
        passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), });
        passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        passwordEdit.setHint("请输入6位数字的密码");
        confirmEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), });
        confirmEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        titleView.setText("忘记支付密码");
        backView.setOnClickListener(new ForgetPassBackListener(this));
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected String getTitleText() {
        return "忘记支付密码";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    /**
     * Run by the send button; the request itself is built in requestPayPassCode.
     */
    private void sendVerifyCode() {
        Map arg = new HashMap();
        arg.put( "userid",  "" + userStorage.getUid());
        requestPayPassCode();
    }

    /**
     * Sends the current user id as userid; the callback is given this activity so it can react to
     * the result.
     */
    private void requestPayPassCode() {
        Map arg = new HashMap();
        arg.put( "userid",  "" + AppContext.getInstance().getUserStorage().getUid());
        HttpUtil.request("http://api.farmshop.example/Api/User/getPayPassCode",
                arg,
                context,
                new ForgetPassCodeCallback(this));
    }

    /**
     * Stops without a request when validateResetForm returns null, which happens after it has
     * already shown a toast.
     */
    private void resetPayPassword() {
        if (validateResetForm() == null) {
            return;
        }
        Map arg = new HashMap();
        arg.put( "userid",  "" + AppContext.getInstance().getUserStorage().getUid());
        arg.put( "code",  "" + codeEdit.getText().toString().trim());
        arg.put( "pass",  "" + PasswordUtil.encrypt(passwordEdit.getText().toString()));

        HttpUtil.request("https://api.farmshop.example/Api/User/ResetPass", arg, context, new ForgetPassCallback(this));
    }

    /**
     * Checks in order: the code has at least four characters, the password is non-empty with at
     * least six characters, and the confirmation equals the password. The first failure shows its
     * toast and returns null. For example, code "123" fails at once, while "1234" with "123456"
     * and "123465" fails at the match check.
     */
    private Map<String, String> validateResetForm() {
        String password = "" + passwordEdit.getText().toString();
        String verifyCode = "" + codeEdit.getText().toString();
        String confirmedPassword = "" + confirmEdit.getText().toString();
        if (codeEdit.getText().toString().length() < 4) {
            ToastUtil.show("请输入正确的验证码");
            return null;
        }
        // Because input is capped at six characters, this check passes only for exactly six.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastUtil.show("请输入6位长度的密码");
            return null;
        }

        if (!password.equals(confirmedPassword)) {
            ToastUtil.show("请确认密码是否保持一致");
            return null;
        }

        Map<String, String> arg = new HashMap<>();
        return arg;
    }

    /**
     * The two ids are checked separately: bt_resend requests a code and tv_re submits the reset.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_resend) {
            sendVerifyCode();
        }
        if (view.getId() == R.id.tv_re) {
            resetPayPassword();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
