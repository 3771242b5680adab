/*
 * Drives the login screens end to end against the API stub reached through server.store: SMS-code
 * login, password login, and WeChat login. Each test starts from the launcher or a routed screen
 * and follows the app screen by screen through the activities Host.next() hands back. It types
 * into views, clicks, and checks toasts, then asserts on both the app's user storage and the
 * stub's records, so a change on either side shows up. The WeChat tests stand in for WeChat's
 * answer by calling the entry activity's onResp directly.
 */
package com.nornevel.tubanongji.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.nornevel.tubanongji.AppTest;
import com.nornevel.tubanongji.Host;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.ui.main.MainActivity;
import com.nornevel.tubanongji.ui.register.RegisterActivity;
import com.nornevel.tubanongji.wxapi.WXEntryActivity;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.utils.PrefsUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apistub.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J2 SMS-code login, J3 password login, J4 WeChat login with J6 binding a phone. */
public class LoginTest extends AppTest {

    /**
     * Starting the app must land on LoginActivity first; the cast fails the test if the launcher
     * leads anywhere else.
     */
    private LoginActivity fromLauncher() {
        Host.startApp();
        return (LoginActivity) Host.next();
    }

    /** What the PhoneCode boxes type into. */
    private static void typeCode(Activity screen, String code) {
        // The code input is a ViewGroup whose second child (index 1) receives the typed digits.
        type(((ViewGroup) screen.findViewById(R.id.phonecode)).getChildAt(1), code);
    }

    @Test
    public void smsCodeLoginReachesTheMainScreen() {
        LoginActivity login = fromLauncher();
        type(login, R.id.et_phone, "13800000000");
        click(login, R.id.bt_yzm);
        PhoneCodeActivity codeScreen = (PhoneCodeActivity) Host.next();
        // The code is read back from the stub under the key for a login request to this phone, so
        // it exists only after bt_yzm was clicked.
        String code = smsCode("pass:13800000000");
        // A wrong code goes in first, to check the error toast and that the screen still accepts a
        // second try.
        typeCode(codeScreen, wrongCode(code));
        toast("验证码错误");
        typeCode(codeScreen, code);
        assertTrue(Host.next() instanceof MainActivity);
        assertEquals(1, AppContext.getInstance().getUserStorage().getUid());
        // The saved "user" value is the uid as text, so it is "1" for the demo account.
        assertEquals("1", ToastUtil.getString("user"));
    }

    @Test
    public void passwordLoginIsRememberedForTheNextStart() {
        click(fromLauncher(), R.id.tv_mmdl);
        PwdLoginActivity pwd = (PwdLoginActivity) Host.next();
        // Clicking with the phone field still empty must stop at the phone validation toast.
        click(pwd, R.id.bt_login);
        toast("请输入正确的手机号码");
        type(pwd, R.id.et_phone1, "13800000000");
        type(pwd, R.id.et_pwd, "123456");
        click(pwd, R.id.bt_login);
        assertTrue(Host.next() instanceof MainActivity);
        assertTrue(PrefsUtil.isLoggedIn(app));
        assertEquals("123456", PrefsUtil.getPassword(app));

        // The nickname changes only on the stub, so seeing it after the second start proves the
        // app reloads the user from the server instead of keeping its cached copy.
        server.store.userByPhone("13800000000").nickname = "改过的昵称";
        Host.startApp();
        Host.waitUntil(() -> "改过的昵称".equals(AppContext.getInstance().getUserStorage().getUser().getNickname()));
    }

    /** Plays WeChat: the user agrees and WeChat answers through the app's entry activity. */
    private void wechatAgrees(String openid) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = server.store.wechatCode(openid);
        // errCode 0 marks success, and the code string is one the stub maps back to the given
        // openid.
        Host.launch(WXEntryActivity.class, new Intent()).onResp(resp);
    }

    @Test
    public void wechatLoginLogsABoundAccountInAndBindsAPhoneToANewOne() {
        LoginActivity login = open("/app/LoginActivity");
        click(login, R.id.iv_wx);
        // wx-openid-1 belongs to an account that is already bound, so login goes straight to the
        // main screen as uid 1.
        wechatAgrees("wx-openid-1");
        assertTrue(Host.next() instanceof MainActivity);
        assertEquals(1, AppContext.getInstance().getUserStorage().getUid());

        login = open("/app/LoginActivity");
        click(login, R.id.iv_wx);
        wechatAgrees("wx-openid-2");
        // An unknown openid opens RegisterActivity in binding mode, recognised here by its button
        // text.
        RegisterActivity bind = (RegisterActivity) Host.next();
        assertEquals("绑定微信", text(bind, R.id.btn_register));
        type(bind, R.id.et_phone, "13600000000");
        click(bind, R.id.tv_get_yzm);
        type(bind, R.id.ed_yzm, smsCode("bind:13600000000"));
        click(bind, R.id.btn_register);
        assertTrue(Host.next() instanceof MainActivity);
        Store.User bound = server.store.userByPhone("13600000000");
        // The stub's second WeChat record must now point at the account created for the bound
        // phone, and the app must be logged in as that account.
        assertEquals(bound.userid, server.store.wechats.get(1).userid);
        assertEquals(bound.userid, AppContext.getInstance().getUserStorage().getUid());
    }

    @Test
    public void wechatLoginThatCannotReachTheServerSaysSo() {
        click(open("/app/LoginActivity"), R.id.iv_wx);
        // Port 1 on loopback refuses connections. Setting the property after the click but before
        // the WeChat reply means the login request made from onResp fails.
        System.setProperty("api.server", "http://127.0.0.1:1");
        wechatAgrees("wx-openid-1");
        // The toast text is expected to begin with the exception's class name.
        Host.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("java.net.ConnectException"));
    }
}
