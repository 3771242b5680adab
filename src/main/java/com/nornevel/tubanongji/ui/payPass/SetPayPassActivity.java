/*
 * Sets or changes the user's six-digit payment password through SetPayPassPresenter. changeMode
 * starts from the "isChage" intent extra, and isSetpass, the SetPayPassView callback, can switch
 * it later; loadData asks the presenter to check the state. In change mode, submit calls
 * modifyPayPass; otherwise it calls setPayPass. Passwords are encrypted with PasswordUtil before
 * they reach the presenter.
 */
package com.nornevel.tubanongji.ui.payPass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.utils.PasswordUtil;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/SetPayPassActivity")
public class SetPayPassActivity extends BaseActivity
        implements View.OnClickListener, SetPayPassView {
    private EditText oldPassEdit;
    private EditText newPassEdit;
    private EditText confirmEdit;
    private TextView forgetPassText;
    private TextView submitButton;

    UserStorage userStorage;

    /**
     * Created in initPresenter with this activity as its view, and released in onDestroy.
     */
    SetPayPassPresenter presenter;
    //0表示设置  1表示修改
    private boolean changeMode = false;

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_setpaypass;
    }

    @Override
    public void initPresenter() {
        presenter = new SetPayPassPresenter(context, this);
    }

    @Override
    protected void initExtras() {
        new Bundle();
        // Expects the intent to carry extras, since getExtras() is used directly; a missing
        // isChage key gives false, which means set mode.
        changeMode = getIntent().getExtras().getBoolean("isChage", false);
    }

    @Override
    public void initView() {
        this.oldPassEdit = (EditText) findViewById(R.id.ed_forPass);
        this.newPassEdit = (EditText) findViewById(R.id.ed_newpass);
        this.confirmEdit = (EditText) findViewById(R.id.ed_password);
        this.submitButton = (TextView) findViewById(R.id.btn_reg);
        this.forgetPassText = (TextView) findViewById(R.id.tv_forgetpass);
        this.forgetPassText.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.rl_back);
    }

    @Override
    protected void initData() {
        userStorage = AppContext.getInstance().getUserStorage();
        // Applies the intent's mode to the views; isSetpass may be called again with another value
        // through SetPayPassView.
        isSetpass(changeMode);
        backView.setOnClickListener(new SetPassBackListener(this));
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        presenter.checkPayPassState();
    }

    @Override
    public void onClick(View view) {
        // Submit chooses the change or set path from changeMode at the moment of the click.
        if (view.getId() == R.id.btn_reg) {
            if (changeMode) {
                submitPasswordChange();
            } else {
                submitNewPassword();
            }
        }
        if (view.getId() == R.id.tv_forgetpass) {
            // The forgot link is visible only in change mode; it opens the reset screen by its
            // route.
            ARouter.getInstance().build("/mine/ForGetPayPassworldActivity").navigation();
        }
    }

    /**
     * Also serves as the SetPayPassView callback. Change mode shows the old-password field and the
     * forgot link; set mode hides only the forgot link and sets the title, leaving the
     * old-password field and button text as they were.
     */
    @Override
    public void isSetpass(boolean isSetPass) {
        this.changeMode = isSetPass;
        if (changeMode) {
            oldPassEdit.setVisibility(View.VISIBLE);
            titleView.setText("修改支付密码");
            forgetPassText.setVisibility(View.VISIBLE);
            submitButton.setText("修改支付密码");
        } else {
            titleView.setText("设置支付密码");
            forgetPassText.setVisibility(View.GONE);
        }
    }

    /**
     * Requires exactly six characters and a matching confirmation: "123456" twice passes, but
     * "12345" fails on length. Only the encrypted confirmation goes to setPayPass.
     */
    private void submitNewPassword() {
        String confirmedPassword = "" + confirmEdit.getText().toString();
        String newPassword = "" + newPassEdit.getText().toString();
        if (TextUtils.isEmpty(newPassword) || newPassword.length() != 6) {
            ToastUtil.show("请输入6位长度的数字密码");
            return;
        }

        if (!newPassword.equals(confirmedPassword)) {
            ToastUtil.show("请确认两次输入的密码是否一致");
            return;
        }

        Map arg = new HashMap();
        arg.put( "userid",  "" + userStorage.getUid());
        arg.put( "pass",  PasswordUtil.encrypt(confirmedPassword));
        presenter.setPayPass(PasswordUtil.encrypt(confirmedPassword));
    }

    /**
     * Applies the same six-character and match rules as setting, plus a non-empty old password
     * with no length rule; both passwords are encrypted before modifyPayPass.
     */
    private void submitPasswordChange() {
        String confirmedPassword = "" + confirmEdit.getText().toString();
        String oldPassword = "" + oldPassEdit.getText().toString();
        String newPassword = "" + newPassEdit.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtil.show("请输入原支付密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword) || newPassword.length() != 6) {
            ToastUtil.show("请输入6位长度的数字密码");
            return;
        }

        if (!newPassword.equals(confirmedPassword)) {
            ToastUtil.show("请确认两次输入的密码是否一致");
            return;
        }

        Map arg = new HashMap();
        arg.put( "userid",  "" + userStorage.getUid());
        arg.put( "oldpass",  PasswordUtil.encrypt(oldPassword));
        arg.put( "newpass",  PasswordUtil.encrypt(confirmedPassword));
        presenter.modifyPayPass(PasswordUtil.encrypt(oldPassword), PasswordUtil.encrypt(confirmedPassword));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base class teardown.
        presenter.release();
    }

    @Override
    protected String getTitleText() {
        return "设置支付密码";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }
}
