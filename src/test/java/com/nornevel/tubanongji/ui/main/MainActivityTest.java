/*
 * Checks the main screen's product list, drawer header, and unread dot for a given user, and
 * pull-to-refresh after the stub's data changes. It also checks the certification prompt after an
 * automatic login and the two-press back exit. openAs logs in, switches the stored user id, opens
 * the screen, and waits for products; the other tests build on it. Refresh is fired by calling the
 * layout's private listener. The exit is caught by a temporary security manager that turns
 * System.exit into an exception.
 */
package com.nornevel.tubanongji.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.nornevel.tubanongji.AppTest;
import com.nornevel.tubanongji.Host;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.utils.ToastUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;

import apistub.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** J13 the main screen, J36 leaving it. */
public class MainActivityTest extends AppTest {


    /**
     * The user id is changed after logIn and before the screen opens, so the product request goes
     * out for the chosen user. Waiting for at least one product means every caller needs a user
     * who owns one.
     */
    private MainActivity openAs(int userid) {
        logIn();
        AppContext.getInstance().getUserStorage().getUser().setUserid(userid);
        MainActivity main = open("/app/MainActivity");
        Host.waitUntil(() -> main.productAdapter.getData().size() > 0);
        return main;
    }

    private String rowText(MainActivity main, int row, int id) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Rows are read from the RecyclerView's laid-out children, so the requested row must be on
        // screen.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUsersProductsAndRefreshesThem() throws Exception {
        MainActivity main = openAs(1);
        assertEquals("拖拉机 X1", rowText(main, 0, R.id.tv_name));
        assertEquals("68000", rowText(main, 0, R.id.tv_price));
        assertEquals("审核中", rowText(main, 1, R.id.tv_shenhe));
        assertEquals("付款方式：分期付", rowText(main, 1, R.id.tv_fkfs));
        View header = main.navigationView.getHeaderView(0);
        assertEquals("演示用户", ((TextView) header.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("13800000000", ((TextView) header.findViewById(R.id.tv_phone)).getText().toString());
        // User 1 has unread messages, so the dot shows.
        assertEquals(View.VISIBLE, main.dotView.getVisibility());

        server.store.addProduct(1, "播种机 S3", "9800");
        // SwipeRefreshLayout offers no public way to fire its refresh listener, so the field is
        // read by reflection and called the way a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.refreshLayout)).onRefresh();
        // The two starting products plus the one just added make three, and the new one comes
        // last.
        Host.waitUntil(() -> main.productAdapter.getData().size() == 3);
        assertEquals("播种机 S3", main.productAdapter.getData().get(2).getProductname());

        // With no products left, the refresh must empty the adapter rather than keep the old rows.
        server.store.products.clear();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.refreshLayout)).onRefresh();
        Host.waitUntil(() -> main.productAdapter.getData().isEmpty());
    }

    @Test
    public void userWithoutUnreadMessagesSeesNoDot() {
        Store.User user = server.store.addUser("13900000000", "x");
        // The new user gets a product so openAs has something to wait for.
        server.store.addProduct(user.userid, "旋耕机", "5000");
        MainActivity main = openAs(user.userid);
        assertEquals(View.GONE, main.dotView.getVisibility());
    }

    @Test
    public void uncertifiedUserIsAskedToCertifyAfterTheAutoLogin() {
        Store.User user = server.store.addUser("13700000000", "x");
        // Saving the uid under "user" makes the next start log in automatically as this user.
        ToastUtil.saveValue("user", String.valueOf(user.userid));
        Host.startApp();
        Activity screen;
        // Screens are stepped through until MainActivity appears or Host.next() returns null.
        do {
            screen = Host.next();
        } while (screen != null && !(screen instanceof MainActivity));
        assertTrue(screen instanceof MainActivity);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("您还没有实名认证，是否去认证？", ((TextView) prompt.findViewById(R.id.tv_des)).getText().toString());
    }

    @Test
    public void backTwiceEndsTheApp() {
        MainActivity main = openAs(1);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The exit happens on the second press, inside onKeyDown. This manager throws from
        // checkExit so the JVM keeps running and the status can be asserted.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Every other permission is allowed, so the test code keeps running, including the
            // restoring of the manager.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the app went on");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is restored even when an assertion fails, so later tests exit
            // normally.
            System.setSecurityManager(previous);
        }
        // The activity was already finishing before the exit call threw.
        assertTrue(main.isFinishing());
    }
}
