/*
 * Exercises the order screens: the tabbed list of orders by state, the order detail screen with
 * its receipt confirmation, and shipping through the logistics form and the company picker. Each
 * tab of MyOrderActivity is a fragment found by the ViewPager's tag. Each tab loads its own
 * orders, so tests wait on all of them. Order actions are checked in the toast, in the detail
 * screen's submit button going hidden, and in the fields of the stub's order record.
 */
package com.nornevel.tubanongji.ui.order;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nornevel.tubanongji.AppTest;
import com.nornevel.tubanongji.Host;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.MyOrderBean;
import com.nornevel.tubanongji.ui.main.MainActivity;
import com.nornevel.tubanongji.ui.upload.SelectActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import apistub.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J19 orders by state, J20 an order and its receipt, J21 shipping. */
public class OrderTest extends AppTest {

    private MyOrderFragment tab(MyOrderActivity orders, int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", and
        // the lookup returns null for a tab not yet created.
        return (MyOrderFragment) orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    /** The tab's own loading or empty text, null while it has shown neither. */
    private static String emptyText(MyOrderFragment tab) {
        TextView state = tab.getView().findViewById(R.id.loading_text);
        // The text is null until the tab has added its loading view.
        return state == null ? null : state.getText().toString();
    }

    private Store.Order order(String sn) {
        // get() fails the test with NoSuchElementException for an unknown serial number.
        return server.store.orders.stream().filter(o -> o.sn.equals(sn)).findFirst().get();
    }

    /**
     * Opens the detail screen by route and waits for the goods name to fill in, which shows the
     * order has loaded.
     */
    private StateOrderActivity openOrder(String sn) {
        ARouter.getInstance().build("/app/StateOrderActivity").withString("sn", sn).navigation();
        StateOrderActivity screen = (StateOrderActivity) Host.next();
        Host.waitUntil(() -> text(screen, R.id.tv_goods_name).length() > 0);
        return screen;
    }

    @Test
    public void ordersAreListedByStateAndAnEmptyStateSaysSo() {
        // Dropping every order in state "3" leaves the fourth tab empty, so its empty text can be
        // checked.
        server.store.orders.removeIf(o -> "3".equals(o.order_state));
        logIn();
        MainActivity main = open("/app/MainActivity");
        click(main, R.id.bt_wddd);
        MyOrderActivity orders = (MyOrderActivity) Host.next();
        // Each tab asks for its own orders; wait until all four replies are in.
        Host.waitUntil(() -> tab(orders, 0).adapter.getData().size() == 2 && !tab(orders, 1).adapter.getData().isEmpty()
                && !tab(orders, 2).adapter.getData().isEmpty() && "暂无数据".equals(emptyText(tab(orders, 3))));
        assertEquals(1, tab(orders, 1).adapter.getData().size());
        assertEquals("SN20240001", tab(orders, 1).adapter.getData().get(0).getOrder_sn());
        assertEquals("已发货", tab(orders, 2).adapter.getData().get(0).getStateText());
        tab(orders, 0).pageIndex = 1; // a later page that comes back with no list adds nothing
        new MyOrderCallback(tab(orders, 0)).onSuccess(new MyOrderBean());
        assertEquals(2, tab(orders, 0).adapter.getData().size());
        RecyclerView list = tab(orders, 1).getView().findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        assertEquals("SN20240001", ((StateOrderActivity) Host.next()).serialNumber);
    }

    @Test
    public void returnedGoodsAreReceivedAfterTheDialog() {
        server.store.products.get(0).featuretag.clear(); // its product has no feature tags
        logIn();
        StateOrderActivity screen = openOrder("SN20240003");
        assertEquals("确认收货", text(screen, R.id.tv_submit));
        click(screen, R.id.tv_submit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ok).performClick();
        toast("确认收货成功！");
        // After receiving, the submit button hides and the stub records the order with isend "1".
        Host.waitUntil(() -> screen.submitButton.getVisibility() == View.GONE);
        assertEquals("1", order("SN20240003").isend);
    }

    @Test
    public void anOrderIsShippedWithItsCompanyAndNumber() {
        logIn();
        StateOrderActivity screen = openOrder("SN20240001");
        assertEquals("确认发货", text(screen, R.id.tv_submit));
        click(screen, R.id.tv_submit);
        LogisticsActivity logistics = (LogisticsActivity) Host.next();
        // Submitting with no company, and later with no number, must each stop at its own
        // validation toast.
        click(logistics, R.id.bt_tj);
        toast("请选择物流公司");
        click(logistics, R.id.tv_topic);
        SelectActivity companies = (SelectActivity) Host.next();
        RecyclerView list = companies.findViewById(R.id.recycler_view);
        // The picker lists three companies, and the first is chosen.
        Host.waitUntil(() -> list.getChildCount() == 3);
        list.getChildAt(0).performClick();
        // The choice returns to LogisticsActivity asynchronously, so the host is idled before
        // tv_topic is read.
        Host.idleFor(0);
        assertEquals("顺丰速运", text(logistics, R.id.tv_topic));
        click(logistics, R.id.bt_tj);
        toast("请选填写择物流单号");
        type(logistics, R.id.ed_dh, "SF123456789");
        click(logistics, R.id.bt_tj);
        toast("发货成功！");
        assertTrue(logistics.isFinishing());
        assertEquals("SF123456789", order("SN20240001").express_number);
        // Shipping stores the tracking number and moves the order to state "2".
        assertEquals("2", order("SN20240001").order_state);
        // Reloading the order must show the shipped state with the submit button hidden.
        screen.loadOrder();
        Host.waitUntil(() -> screen.submitButton.getVisibility() == View.GONE);
    }
}
