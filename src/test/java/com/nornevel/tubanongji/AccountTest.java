/*
 * Drives three account screens against the test API server through AppTest's helpers:
 * registration, resetting a forgotten password with an SMS code, and changing the login password.
 * Each test types into fields, clicks, and waits for the expected toast. Each then checks that the
 * server's stored password equals PasswordUtil.encrypt of the new one.
 */
package com.nornevel.tubanongji;

import android.app.Dialog;
import android.webkit.WebView;

import com.nornevel.tubanongji.ui.forgetpass.ForgetPassActivity;
import com.nornevel.tubanongji.ui.login.LoginActivity;
import com.nornevel.tubanongji.ui.main.MainActivity;
import com.nornevel.tubanongji.ui.payPass.ModPassActivity;
import com.nornevel.tubanongji.ui.register.RegisterActivity;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.utils.PasswordUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5 register, J7 reset the login password, J8 change it. */
public class AccountTest extends AppTest {

    @Test
    public void registerSendsACodeThenCreatesAndLogsInTheAccount() {
        RegisterActivity register = open("/app/RegisterActivity");
        click(register, R.id.tv_xieyi);
        // idleFor(0) runs the main looper's due tasks so that the agreement dialog exists before
        // it is read.
        Host.idleFor(0);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertEquals("http://service.example/Mobile/Index/agree.html",
                shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl());
        // With every field still empty, the first check to fail must be the phone number's.
        click(register, R.id.btn_register);
        toast("请输入正确的手机号码");

        type(register, R.id.et_phone, "13500000000");
        click(register, R.id.tv_get_yzm);
        // smsCode waits until the server has stored a code under reg plus the phone, so the send
        // request must have reached it.
        String code = smsCode("reg:13500000000");
        // Waits for the resend button to show its 60-second countdown text.
        Host.waitUntil(() -> "60秒后重新获取".equals(text(register, R.id.tv_get_yzm)));
        type(register, R.id.ed_yzm, code);
        click(register, R.id.btn_register);
        toast("密码长度不能小于6位数");
        type(register, R.id.ed_pass, "abc123");
        click(register, R.id.btn_register);
        assertTrue(Host.next() instanceof MainActivity);
        assertEquals(PasswordUtil.encrypt("abc123"), server.store.userByPhone("13500000000").pass);
        assertEquals(server.store.userByPhone("13500000000").userid, AppContext.getInstance().getUserStorage().getUid());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        ForgetPassActivity forget = open("/app/ForgetPassActivity");
        type(forget, R.id.ed_phone, "13800000000");
        click(forget, R.id.bt_code);
        String code = smsCode("pass:13800000000");
        // wrongCode gives 0000 unless the real code is 0000, in which case it gives 1111, so this
        // first reset attempt must be rejected.
        type(forget, R.id.ed_code, wrongCode(code));
        type(forget, R.id.ed_newpass, "654321");
        type(forget, R.id.ed_affirm, "654321");
        click(forget, R.id.bt_reset_pass);
        toast("验证码错误");
        type(forget, R.id.ed_code, code);
        click(forget, R.id.bt_reset_pass);
        assertTrue(Host.next() instanceof LoginActivity);
        assertEquals(PasswordUtil.encrypt("654321"), server.store.userByPhone("13800000000").pass);
    }

    @Test
    public void loginPasswordIsChangedFromTheOldOne() {
        // logIn sets the demo user, userid 1; below, 000000 must be refused as the old password
        // and 123456 accepted.
        logIn();
        ModPassActivity mod = open("/mine/ModPassActivity");
        type(mod, R.id.ed_forPass, "000000");
        type(mod, R.id.ed_newpass, "abcdef");
        type(mod, R.id.ed_password, "abcdef");
        click(mod, R.id.btn_reg);
        toast("原密码错误");
        type(mod, R.id.ed_forPass, "123456");
        click(mod, R.id.btn_reg);
        toast("修改成功");
        assertTrue(mod.isFinishing());
        assertEquals(PasswordUtil.encrypt("abcdef"), server.store.userByPhone("13800000000").pass);
    }
}
