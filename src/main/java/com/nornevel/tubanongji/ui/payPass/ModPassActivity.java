/*
 * Changes the user's login password. initView finds the three fields and the submit view, initData
 * sets hints and text-password input types, and initListener attaches ModPassSubmitListener.
 * validateAndSubmit checks the input, encrypts both passwords with PasswordUtil and posts them
 * with the user id; ModPassActivityCallback handles the reply.
 */
package com.nornevel.tubanongji.ui.payPass;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.PasswordUtil;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/ModPassActivity")
public class ModPassActivity extends BaseActivity {
    private EditText oldPassEdit;
    private EditText newPassEdit;

    private TextView submitButton;
    private EditText confirmPassEdit;

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_setpass;
    }

    @Override
    protected void initListener() {
        // submitButton is assigned in initView and must be set before this line runs.
        this.submitButton.setOnClickListener(new ModPassSubmitListener(this));
    }

    /**
     * Package-private, so the listener classes in this package can reach it. It checks that the
     * old password is non-empty, the confirmation is non-empty, and the confirmation equals the
     * new password, showing a toast and returning on the first failure. No length rule applies, so
     * "a" typed twice passes.
     */
    final void validateAndSubmit() {
        String oldPassword = "" + oldPassEdit.getText().toString();
        String newPassword = "" + newPassEdit.getText().toString();
        String confirmedPassword = "" + confirmPassEdit.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtil.show("请输入原始密码");
            return;
        }
        // An empty new password is caught only by the match check: an empty confirmation fails
        // here, and a non-empty one cannot equal an empty new password.
        if (TextUtils.isEmpty(confirmedPassword)) {
            ToastUtil.show("请输入密码");
            return;
        }

        if (!confirmedPassword.equals(newPassword)) {
            ToastUtil.show("请确认两次输入的密码是否一致");
            return;
        }

        // Only the encrypted forms are passed on to the request.
        oldPassword = PasswordUtil.encrypt(oldPassword);
        newPassword = PasswordUtil.encrypt(newPassword);
        requestPasswordChange(oldPassword, newPassword);
    }

    /**
     * Posts userid, oldpass and newpass; the callback is given this activity to act on the result.
     */
    private void requestPasswordChange(String oldPassword, String newPassword) {
        Map arg = new HashMap();
        arg.put( "userid",  "" + AppContext.getInstance().getUserStorage().getUid());
        arg.put( "oldpass",  "" + oldPassword);
        arg.put( "newpass",  "" + newPassword);
        HttpUtil.request("https://api.farmshop.example/Api/User/ModPass", arg, context,
                new ModPassActivityCallback(this));
    }

    @Override
    public void initView() {
        this.oldPassEdit = (EditText) findViewById(R.id.ed_forPass);
        this.newPassEdit = (EditText) findViewById(R.id.ed_newpass);
        this.confirmPassEdit = (EditText) findViewById(R.id.ed_password);
        this.submitButton = (TextView) findViewById(R.id.btn_reg);
    }

    @Override
    protected void initData() {
        oldPassEdit.setVisibility(View.VISIBLE);
        oldPassEdit.setHint("请输入原始密码");
        oldPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPassEdit.setHint("请输入密码");
        confirmPassEdit.setHint("请确认密码");
        submitButton.setText("立即修改密码");
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected String getTitleText() {
        return "修改登录密码";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        // Returns null, so no loading target view is handed to the base class.
        return null;
    }
}
