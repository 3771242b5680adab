/*
 * Starts the app from its launcher activity and checks where the splash screen leads after its
 * 3-second delay. With nothing saved it goes to login. When the saved phone and password match the
 * server's demo user it goes to the main screen, and when they do not it returns to login with the
 * server's error toast. A saved user id is fetched and the main screen opens once.
 */
package com.nornevel.tubanongji;

import android.app.Activity;
import android.content.Intent;

import com.nornevel.tubanongji.ui.login.LoginActivity;
import com.nornevel.tubanongji.ui.main.MainActivity;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.utils.PrefsUtil;
import com.prinelio.base_code.utils.ToastUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the start, from the launcher. */
public class SplashActivityTest extends AppTest {



    /**
     * Host.next returns null if none of the app's own activities starts within the wait, which
     * makes the instanceof checks fail.
     */
    private Activity startAndWait() {
        Activity splash = Host.launch();
        assertTrue(splash instanceof SplashActivity);
        Host.idleFor(3000);
        return Host.next();
    }

    @Test
    public void nobodyLoggedInMeetsTheLoginScreen() {
        assertTrue(startAndWait() instanceof LoginActivity);
    }

    @Test
    public void savedLoginLogsInWithTheHashedPasswordAndOpensTheMainScreen() {
        // The saved login state makes the splash screen log in with these credentials; uid 1
        // afterwards shows the demo user was matched.
        PrefsUtil.setLoggedIn(app, true);
        PrefsUtil.savePhone(app, "13800000000");
        PrefsUtil.savePassword(app, "123456");
        Activity next = startAndWait();
        assertEquals(1, AppContext.getInstance().getUserStorage().getUid());
        assertTrue(next instanceof MainActivity);
    }

    @Test
    public void wrongSavedPasswordShowsTheServersMessage() {
        PrefsUtil.setLoggedIn(app, true);
        PrefsUtil.savePhone(app, "13800000000");
        PrefsUtil.savePassword(app, "654321");
        Activity next = startAndWait();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppContext.getInstance().getUserStorage().isLogin());
        assertTrue(next instanceof LoginActivity);
    }

    @Test
    public void savedUserIdFetchesAndStoresThatUser() {
        ToastUtil.saveValue("user", "1");
        Host.startApp();
        // ARouter starts the main screen after its interceptors, on another thread.
        Intent[] opened = new Intent[1];
        // Polls the started-activity queue directly instead of using Host.next, so the intent's
        // class can be checked without building the activity.
        Host.waitUntil(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("13800000000", AppContext.getInstance().getUserStorage().getUser().getPhone());
        assertEquals("1", ToastUtil.getString("isauth"));
        assertEquals(MainActivity.class.getName(), opened[0].getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity()); // opened once, with the user's data
    }
}
