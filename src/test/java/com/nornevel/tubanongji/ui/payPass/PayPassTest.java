/*
 * Covers the pay password: setting it the first time, changing it with the old one, resetting it
 * with an SMS code, and using it to pay an order from the balance at the cashier. Stored passwords
 * are compared as PasswordUtil.encrypt output on the demo account. The screen's title tells
 * whether it is in set or change mode. The cashier helper opens DoPayActivity by route with the
 * order's serial and total, picks balance payment, and submits. Without a pay password that leads
 * to the set-password screen; with one, a password dialog appears.
 */
package com.nornevel.tubanongji.ui.payPass;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nornevel.tubanongji.AppTest;
import com.nornevel.tubanongji.Host;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.utils.PasswordUtil;
import com.prinelio.lib_pay.pay.DoPayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import apistub.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J29 set or change the pay password, J30 reset it, J34 pay an order at the cashier. */
public class PayPassTest extends AppTest {

    private SetPayPassActivity passScreen() {
        logIn();
        SetPayPassActivity screen = open("/mine/SetPayPassActivity");
        // Idling lets the title reflect whether a pay password already exists.
        Host.idleFor(0);
        return screen;
    }

    @Test
    public void payPasswordIsSetThenChangedFromTheOldOne() {
        SetPayPassActivity set = passScreen();
        Host.waitUntil(() -> "设置支付密码".equals(text(set, R.id.title_text)));
        type(set, R.id.ed_newpass, "1234");
        type(set, R.id.ed_password, "1234");
        click(set, R.id.btn_reg);
        // "1234" fails the length check, which needs six digits.
        toast("请输入6位长度的数字密码");
        type(set, R.id.ed_newpass, "123456");
        // Mismatched entries are rejected before anything is saved.
        type(set, R.id.ed_password, "123457");
        click(set, R.id.btn_reg);
        toast("请确认两次输入的密码是否一致");
        type(set, R.id.ed_password, "123456");
        click(set, R.id.btn_reg);
        toast("保存成功");
        assertEquals(PasswordUtil.encrypt("123456"), demo().paypass);

        SetPayPassActivity change = open("/mine/SetPayPassActivity");
        Host.waitUntil(() -> "修改支付密码".equals(text(change, R.id.title_text)));
        // In change mode the old password must match, and "000000" does not.
        type(change, R.id.ed_forPass, "000000");
        type(change, R.id.ed_newpass, "654321");
        type(change, R.id.ed_password, "654321");
        click(change, R.id.btn_reg);
        toast("原支付密码错误");
        type(change, R.id.ed_forPass, "123456");
        click(change, R.id.btn_reg);
        toast("修改成功");
        assertEquals(PasswordUtil.encrypt("654321"), demo().paypass);
    }

    @Test
    public void forgottenPayPasswordIsResetWithACode() {
        demo().paypass = PasswordUtil.encrypt("111111");
        SetPayPassActivity set = passScreen();
        Host.waitUntil(() -> "修改支付密码".equals(text(set, R.id.title_text)));
        click(set, R.id.tv_forgetpass);
        ForGetPayPassworldActivity forget = (ForGetPayPassworldActivity) Host.next();
        // The new password field masks its input.
        assertTrue(((TextView) forget.findViewById(R.id.ed_password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        click(forget, R.id.bt_resend);
        // The code is read from the stub under the paypass key for the demo phone, once bt_resend
        // has requested it.
        String code = smsCode("paypass:13800000000");
        // A two-digit code is rejected with the code toast.
        type(forget, R.id.ed_yzm, "12");
        type(forget, R.id.ed_password, "222222");
        type(forget, R.id.ed_agragainPassword, "222222");
        click(forget, R.id.tv_re);
        toast("请输入正确的验证码");
        type(forget, R.id.ed_yzm, code);
        click(forget, R.id.tv_re);
        toast("修改成功");
        assertEquals(PasswordUtil.encrypt("222222"), demo().paypass);
    }

    private DoPayActivity cashier(Store.Payable order) {
        ARouter.getInstance().build("/pay/DoPayActivity").withString("snlist", order.sn).withString("total", order.price).navigation();
        DoPayActivity pay = (DoPayActivity) Host.next();
        click(pay, R.id.ll_balance);
        click(pay, R.id.tv_submit);
        return pay;
    }

    private void typePassword(String password) {
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.edit) != null);
        // The dialog opens asynchronously. The password goes into its edit field and is expected
        // to submit with no button click.
        type(ShadowDialog.getLatestDialog().findViewById(android.R.id.edit), password);
    }

    @Test
    public void orderIsPaidFromTheBalanceWithThePayPassword() {
        logIn();
        Store.Payable order = server.store.addPayable(1, "88.00", false);
        cashier(order);
        // With no pay password yet, submitting redirects to setting one.
        assertTrue(Host.next() instanceof SetPayPassActivity);

        demo().paypass = PasswordUtil.encrypt("135790");
        DoPayActivity pay = cashier(order);
        typePassword("000000");
        toast("支付密码错误");
        // After a wrong password, the submit button must be pressed again to get a new dialog.
        click(pay, R.id.tv_submit);
        typePassword("135790");
        toast("支付成功");
        // Taking 88.00 from the balance leaves 912.00, so the demo account starts at 1000.00.
        assertEquals("912.00", demo().balance);
        assertTrue(order.paid);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleFor(0);
        // Confirming the success dialog closes the cashier.
        assertTrue(pay.isFinishing());
    }
}
