package com.nornevel.tubanongji;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.UserBean;
import com.prinelio.base_code.http.HttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import apistub.Store;
import okhttp3.Dispatcher;

/** A test of the started app, with the API stand-in in-process and ARouter's routes in place. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ApiServer server;
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startHost() throws Exception {
        Glide.tearDown(); // Glide outlives an earlier test's app and its cache folder
        server = Host.startServer();
        Host.routes();
    }

    @After
    public void stopServer() throws InterruptedException {
        // A reply still on its way would be posted into the next test's main looper.
        Dispatcher calls = HttpUtil.getInstance().getClient().dispatcher();
        calls.cancelAll();
        for (int i = 0; i < 1000 && calls.runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        server.stop();
    }

    /** Navigates as the app does and returns the screen that opens. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(String path) {
        ARouter.getInstance().build(path).navigation();
        return (T) Host.next();
    }

    protected static void type(Activity screen, int id, String text) {
        type(screen.findViewById(id), text);
    }

    protected static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits for this toast. */
    protected static void toast(String text) {
        Host.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The stand-in's demo user (userid 1). */
    protected Store.User demo() {
        return server.store.userById("1");
    }

    /** Waits for the stand-in to make the SMS code kept under this key (purpose:phone) and gives it. */
    protected String smsCode(String key) {
        Host.waitUntil(() -> server.store.codes.containsKey(key));
        return server.store.codes.get(key);
    }

    /** A 4-digit code other than this one. */
    protected static String wrongCode(String code) {
        return code.equals("0000") ? "1111" : "0000";
    }

    /** Logs the demo user (userid 1) in as the login screens leave them. */
    protected void logIn() {
        UserBean user = new UserBean();
        user.setUserid(1);
        user.setPhone("13800000000");
        user.setNickname("演示用户");
        AppContext.getInstance().getUserStorage().login(user);
    }
}
