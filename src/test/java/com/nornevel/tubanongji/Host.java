package com.nornevel.tubanongji;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, shared by the tests and the start: the API stand-in in-process, ARouter's
 * routes handed over as its dex scan would, and each activity the app starts built as Android
 * would build it.
 */
public final class Host {

    private static final long WAIT_MS = 10_000;

    private Host() {
    }

    /** Starts the API stand-in on a free port and points the app at it. */
    public static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer(0);
        System.setProperty("api.server", server.url());
        return server;
    }

    /** After the Application has started: the routes ARouter finds by scanning the APK's dex on a device. */
    public static void routes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<?> c : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = c.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        ARouter.init(app);
        Class<?> center = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter");
        Method register = center.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        String routes = "com.alibaba.android.arouter.routes.ARouter$$";
        for (String name : new String[]{"Root$$app", "Interceptors$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
            register.invoke(null, routes + name);
        }
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    /** Builds the launcher activity the manifest names, as the home screen would start it. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        return build(intent.setClassName(app, info.activityInfo.name));
    }

    /** Starts the app from the launcher and lets the splash screen's 3 s pass. */
    public static void startApp() {
        launch();
        idleFor(3000);
    }

    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    /** Builds the activity an intent names, through its whole start. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The user comes back to this screen from another. */
    public static void resume(Activity screen) {
        controllers.get(screen).pause().resume();
    }

    @SuppressWarnings("unchecked")
    private static Activity build(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for the app to start one of its own activities and builds it; null when none comes.
     * What other apps show (the system's permission dialog, WeChat) is passed over.
     */
    public static Activity next() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        boolean came = poll(() -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        return came ? build(started[0]) : null;
    }

    /** Runs the main looper, as replies come in, until the condition holds; fails after a bounded wait. */
    public static void waitUntil(BooleanSupplier condition) {
        if (!poll(condition)) {
            throw new AssertionError("the screen did not get there in " + WAIT_MS + " ms");
        }
    }

    /** Lets the app's own delays of this length pass. */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean poll(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MS;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }
}
