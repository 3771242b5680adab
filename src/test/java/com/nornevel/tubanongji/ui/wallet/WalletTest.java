/*
 * Exercises the wallet screens reached from the drawer: balance, bills with type and time filters,
 * top-up through WeChat and Alipay, withdrawal, and adding withdrawal accounts. wallet() is the
 * shared entry: it logs in, opens the wallet and returns only once 1000.00 is on screen, so every
 * test starts from that figure. Payment and WeChat login replies are played by launching the app's
 * wxapi entry activities and calling onResp with hand-made responses, while the server store is
 * told about payments and codes directly.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nornevel.tubanongji.AppTest;
import com.nornevel.tubanongji.Host;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.ui.main.MainActivity;
import com.nornevel.tubanongji.wxapi.WXEntryActivity;
import com.nornevel.tubanongji.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24 balance, J25 bills, J26 top-up, J27 withdraw, J28 withdrawal accounts. */
public class WalletTest extends AppTest {

    private WalletActivity wallet() {
        logIn();
        MainActivity main = open("/app/MainActivity");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_wdqb, 0);
        WalletActivity wallet = (WalletActivity) Host.next();
        // 1000.00 is the demo user's starting balance, and the later sums are worked from it.
        Host.waitUntil(() -> "1000.00".equals(text(wallet, R.id.tv_money)));
        return wallet;
    }

    private void popupChoice(int id) {
        // Clicks an entry in the popup window shown last, which is the one the preceding filter
        // click opened.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    @Test
    public void balanceShowsAndIsReadAgainOnReturn() {
        WalletActivity wallet = wallet();
        // Only the record changes, so the new figure shows only if resuming the activity makes it
        // read the balance again.
        demo().balance = "1234.50";
        Host.resume(wallet);
        Host.waitUntil(() -> "1234.50".equals(text(wallet, R.id.tv_money)));
    }

    @Test
    public void billsAreFilteredByTypeAndTime() {
        click(wallet(), R.id.ll_zd);
        BillActivity bills = (BillActivity) Host.next();
        // Unfiltered, the list holds two bills, with the withdrawal first.
        Host.waitUntil(() -> bills.adapter.getData().size() == 2);
        assertEquals("提现", bills.adapter.getData().get(0).getName());
        click(bills, R.id.ll_fl);
        // ll_sl narrows the list by type to the single income bill, and the filter label follows.
        popupChoice(R.id.ll_sl);
        Host.waitUntil(() -> bills.adapter.getData().size() == 1);
        assertEquals("销售收入", bills.adapter.getData().get(0).getName());
        assertEquals("收入", text(bills, R.id.tv_fl));
        click(bills, R.id.ll_sj);
        // No bill falls in ll_ygy's time range, so the list's empty text shows.
        popupChoice(R.id.ll_ygy);
        Host.waitUntil(() -> "暂无数据".equals(text(bills, R.id.loading_text)));
    }

    @Test
    public void topUpPaidThroughWechatGrowsTheBalanceAndUnpaidFails() {
        click(wallet(), R.id.ll_cz);
        TopUpActivity topUp = (TopUpActivity) Host.next();
        click(topUp, R.id.bt_ljcz);
        // Submitting without an amount is refused first.
        toast("请输入充值金额");
        type(topUp, R.id.ed_number, "100");
        click(topUp, R.id.ll_wx);
        click(topUp, R.id.bt_ljcz);
        // The order number and the pay request's loading dialog come in one step; the dialog closes on Pay/wxPay's reply.
        Host.waitUntil(() -> topUp.orderNo != null && !ShadowDialog.getLatestDialog().isShowing());
        // The store marks the order paid before the WeChat reply, so the balance is 1100.00
        // (1000.00 + 100) when it is checked.
        server.store.notifyPaid(topUp.orderNo);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        Host.launch(WXPayEntryActivity.class, new Intent()).onResp(paid);
        toast("支付成功");
        assertEquals("1100.00", demo().balance);

        PayResp cancelled = new PayResp();
        // errCode -2 is WeChat's user-cancelled code, and it must end in the failure toast.
        cancelled.errCode = -2;
        Host.launch(WXPayEntryActivity.class, new Intent()).onResp(cancelled);
        toast("支付失败");

        TopUpActivity alipay = open("/app/TopUpActivity");
        type(alipay, R.id.ed_number, "50");
        click(alipay, R.id.ll_zfb);
        click(alipay, R.id.bt_ljcz);
        // The Alipay payment ends with the screen finishing on the failure toast, and the balance
        // stays at 1100.00 because nothing was paid.
        Host.waitUntil(alipay::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("1100.00", demo().balance);
    }

    @Test
    public void withdrawToABoundAccountAndAddWechatThroughItsReply() {
        // A bound Alipay name and no WeChat account mean only the Alipay row shows.
        demo().aliname = "demo@alipay.example";
        click(wallet(), R.id.ll_tx);
        WithdrawActivity withdraw = (WithdrawActivity) Host.next();
        Host.waitUntil(() -> withdraw.weixinLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, withdraw.alipayLayout.getVisibility());
        click(withdraw, R.id.ll_zfb);
        // 2000 exceeds the 1000.00 balance, so it is refused.
        type(withdraw, R.id.ed_number, "2000");
        click(withdraw, R.id.bt_ljcz);
        toast("输入的金额大于总余额");
        type(withdraw, R.id.ed_number, "100");
        click(withdraw, R.id.bt_ljcz);
        // After withdrawing 100 the screen shows 900.0 with one decimal; the record may keep
        // another scale, and BigDecimal.compareTo ignores scale, so 900.00 and 900.0 compare
        // equal.
        Host.waitUntil(() -> text(withdraw, R.id.tv_ye).equals("可用余额900.0元"));
        Dialog review = ShadowDialog.getLatestDialog();
        assertEquals("提现审核中", ((TextView) review.findViewById(R.id.tv_des)).getText().toString());
        assertEquals(0, new BigDecimal("900.00").compareTo(new BigDecimal(demo().balance)));

        click(withdraw, R.id.ll_tjzh);
        // Agreeing in the dialog leads to a WeChat login, which the test answers with a
        // SendAuth.Resp whose code the store ties to openid wx-openid-1.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        SendAuth.Resp agreed = new SendAuth.Resp();
        agreed.code = server.store.wechatCode("wx-openid-1");
        Host.launch(WXEntryActivity.class, new Intent()).onResp(agreed);
        toast("添加成功");
        // The WeChat row then appears, showing the account's name.
        Host.waitUntil(() -> withdraw.weixinLayout.getVisibility() == View.VISIBLE);
        assertEquals("演示微信", text(withdraw, R.id.tv_wx));
    }

    @Test
    public void alipayAccountIsAddedToTheAccounts() {
        click(wallet(), R.id.ll_zhgl);
        UserManageActivity accounts = (UserManageActivity) Host.next();
        // A visible footer shows that the account list has finished loading before the add button
        // is used.
        Host.waitUntil(() -> accounts.footerView.getVisibility() == View.VISIBLE);
        click(accounts, R.id.ll_tjzh);
        Dialog choose = ShadowDialog.getLatestDialog();
        // Picks Alipay in the account-type dialog and confirms.
        choose.findViewById(R.id.ll_zfb).performClick();
        choose.findViewById(R.id.tv_ok).performClick();
        AddUserActivity add = (AddUserActivity) Host.next();
        Host.idleFor(0);
        // An empty account number is refused first.
        click(add, R.id.bt_qd);
        toast("请输入支付宝账号");
        type(add, R.id.ed_number, "demo@alipay.example");
        click(add, R.id.bt_qd);
        toast("绑定成功");
        assertTrue(add.isFinishing());
        // The list is read again on resume, and a single row means the new account, and only it,
        // is there.
        Host.resume(accounts);
        RecyclerView list = accounts.findViewById(R.id.recycler_view);
        Host.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("demo@alipay.example", accounts.adapter.getData().get(0).getUser());
    }
}
