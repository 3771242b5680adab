/*
 * Registration screen that also handles WeChat account binding when started with from set to wx.
 * It collects phone, SMS code and password, validates them through RegisterPresenter, and then
 * sends either a plain registration or a WeChat registration with the bundled WXLoginBean. The
 * password goes through PasswordUtil.encrypt first. The presenter calls returnCode to start the
 * code countdown and canSetPass to show or hide the password field. On start, the TimerUtil bound
 * to the get-code button is asked for its state to decide whether the button stays disabled.
 */
package com.nornevel.tubanongji.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.WXLoginBean;
import com.nornevel.tubanongji.ui.login.PwdLoginActivity;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.manager.AppManager;
import com.prinelio.base_code.utils.PasswordUtil;
import com.prinelio.base_code.utils.TimerUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.base_code.widget.dialogfragment.CustomDialog;
import com.prinelio.base_code.widget.dialogfragment.DialogHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

@Route(path = "/app/RegisterActivity")
public class RegisterActivity extends BaseActivity implements View.OnClickListener, RegisterView {
    private TextView agreementText;
    private RegisterPresenter presenter;
    /**
     * Empty unless the caller passes a from extra; the value wx switches the screen to binding
     * mode.
     */
    private String fromSource = "";
    private EditText codeEdit;
    private EditText phoneEdit;
    private LinearLayout codeLayout;
    private ImageView closeView;
    private QMUIRoundButton loginButton;
    private FrameLayout passFrame;
    /**
     * Whether the password is shown as plain text; toggled by the eye icon.
     */
    private boolean passVisible = false;
    private ImageView lookPassView;
    private QMUIRoundButton registerButton;
    private EditText passEdit;
    /**
     * Null when no bundle extra is given; registerWxAccount then toasts instead of sending.
     */
    private WXLoginBean wxLoginBean;
    private QMUIRoundButton getCodeButton;
    /**
     * Created in initData and bound to the get-code button; it drives the resend countdown.
     */
    private TimerUtil timerUtil;

    @Override
    protected void initExtras() {
        // The default of empty text keeps the equals checks below from meeting null when the extra
        // is missing.
        this.fromSource = this.extras.getString("from", "");
        // A missing entry yields null, which is handled later in registerWxAccount.
        this.wxLoginBean = (WXLoginBean) this.extras.getSerializable("bundle");
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_register_lin;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The click handler depends on this presenter for validation and every request.
        this.presenter = new RegisterPresenter(this.context, this);
    }

    @Override
    protected void initListener() {
        // All six clickable views route to this activity's onClick, which switches on the view id.
        this.lookPassView.setOnClickListener(this);
        this.getCodeButton.setOnClickListener(this);
        this.loginButton.setOnClickListener(this);
        this.registerButton.setOnClickListener(this);
        this.agreementText.setOnClickListener(this);
        this.closeView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        this.phoneEdit = (EditText) findViewById(R.id.et_phone);
        this.codeLayout = (LinearLayout) findViewById(R.id.button6);
        this.codeEdit = (EditText) findViewById(R.id.ed_yzm);
        this.getCodeButton = (QMUIRoundButton) findViewById(R.id.tv_get_yzm);
        this.passFrame = (FrameLayout) findViewById(R.id.frame_1);
        this.passEdit = (EditText) findViewById(R.id.ed_pass);
        this.lookPassView = (ImageView) findViewById(R.id.img_lookpass);
        this.agreementText = (TextView) findViewById(R.id.tv_xieyi);
        this.registerButton = (QMUIRoundButton) findViewById(R.id.btn_register);
        this.loginButton = (QMUIRoundButton) findViewById(R.id.tv_return_login);
        this.closeView = (ImageView) findViewById(R.id.tv_gb);
    }

    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getTitleBarColor() {
        return 0;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void loadData(Bundle bundle) {
    }

    @Override
    protected void initData() {
        // Turned off so the root layout does not add padding for the system bars.
        this.root_ll.setFitsSystemWindows(false);
        this.timerUtil = new TimerUtil(this);
        this.timerUtil.bindButton(this.getCodeButton);
        // checkState lets the timer pick up a countdown that is still running, so isCounting is
        // current before the button state is set.
        this.timerUtil.checkState();
        // While counting, the button is deselected and disabled; otherwise it is selected and
        // enabled.
        if (this.timerUtil.isCounting) {
            this.getCodeButton.setSelected(false);
            this.getCodeButton.setEnabled(false);
        } else {
            this.getCodeButton.setSelected(true);
            this.getCodeButton.setEnabled(true);
        }
        // In WeChat mode the button text becomes the bind label and the password field is hidden;
        // validateInput then skips the password rule.
        if (this.fromSource.equals("wx")) {
            this.registerButton.setText("绑定微信");
            setPassVisible(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // validateInput shows the first problem itself, so the click just stops on false.
                if (!this.presenter.validateInput(this.phoneEdit.getText().toString(), this.codeEdit.getText().toString(), this.passEdit.getText().toString())) {
                    return;
                }
                if (this.fromSource.equals("wx")) {
                    // Invite code and real name go out empty. The password is encrypted even in
                    // WeChat mode, where the field is hidden.
                    this.presenter.registerWxAccount(this.phoneEdit.getText().toString(), "", this.codeEdit.getText().toString(), PasswordUtil.encrypt(this.passEdit.getText().toString()), "", this.wxLoginBean);
                    return;
                } else {
                    // On success RegisterStepCallback logs in with this same phone and the
                    // encrypted password.
                    this.presenter.registerAccount(this.phoneEdit.getText().toString(), "", this.codeEdit.getText().toString(), PasswordUtil.encrypt(this.passEdit.getText().toString()), "");
                    return;
                }
            case R.id.img_lookpass:
                // Each tap flips visibility, and the icon's selected state follows it.
                this.passVisible = !this.passVisible;
                this.lookPassView.setSelected(this.passVisible);
                if (this.passVisible) {
                    this.passEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the cursor back to the end after the transformation changes.
                    this.passEdit.setSelection(this.passEdit.getText().length());
                    return;
                }
                this.passEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                this.passEdit.setSelection(this.passEdit.getText().length());
                return;
            case R.id.tv_gb:
                finish();
                return;
            case R.id.tv_get_yzm:
                // Only emptiness is checked before asking for a code; the number's format is not
                // checked here.
                if (ToastUtil.isEmpty(this.phoneEdit.getText().toString())) {
                    ToastUtil.show("请输入正确的手机号码");
                    return;
                } else if (this.fromSource.equals("wx")) {
                    this.presenter.sendWxSmsCode(this.phoneEdit.getText().toString());
                    return;
                } else {
                    this.presenter.sendSmsCode(this.phoneEdit.getText().toString());
                    return;
                }
            case R.id.tv_return_login:
                // Opens the password login screen, then finishes the current activity through
                // AppManager.
                startActivity(new Intent(this, PwdLoginActivity.class));
                AppManager.getInstance().finishActivity();
                return;
            case R.id.tv_xieyi:
                CustomDialog dialog = DialogHelper.showDialog(getSupportFragmentManager(), "1", R.layout.dialog_xieyi_layout, 0, 0, 0, 0, 0.5F, false);
                // The binder fills the shown dialog, loading the agreement page and wiring its
                // close button.
                dialog.setOnBindViewListener(new AgreementDialogBinder(this, dialog));
                return;
            default:
                return;
        }
    }

    @Override
    public void returnCode() {
        this.timerUtil.startCountDown();
        this.getCodeButton.setSelected(false);
    }

    @Override
    public void canSetPass(boolean canSet) {
        setPassVisible(canSet);
    }

    /**
     * GONE rather than INVISIBLE, so the layout closes the gap left by the password field.
     */
    public void setPassVisible(boolean visible) {
        if (visible) {
            this.passFrame.setVisibility(View.VISIBLE);
        } else {
            this.passFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public String fromActivity() {
        return this.fromSource;
    }
}
