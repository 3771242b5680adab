/*
 * Sets up the app process. It installs multidex, sends uncaught crashes to a restart path, and
 * starts the router, share, push and crash-report SDKs in onCreate. restartApp relaunches the
 * splash screen in a new task, closes the tracked activities and kills the current process. In
 * debuggable builds restartApp is reached through the crashHandler field, while other builds swap
 * in a different handler at the end of onCreate.
 */
package com.nornevel.tubanongji;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Process;
import android.support.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jpush.android.api.JPushInterface;

import com.nornevel.tubanongji.ui.main.CrashRestartHandler;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.manager.AppManager;
import com.tencent.bugly.Bugly;

public class AppApplication extends AppContext {


    /**
     * Holds the application once onCreate has run, and is null before that.
     */
    public static Context instance;


    @Override
    protected void attachBaseContext(Context base) {
        // Must run before MultiDex.install below, which needs the base context attached and has to
        // finish before classes from secondary dex files load.
        super.attachBaseContext(base);
        //分包
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Installed before any SDK starts, so a crash during their setup already leads to a
        // restart; it is replaced below when the build is not debuggable.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        // 初始化路由
        ARouter.openLog();
        // Both ARouter debug switches must come before init to take effect.
        ARouter.openDebug();
        ARouter.init(this);
        JShareInterface.setDebugMode(true);
        JShareInterface.init(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        // 腾讯bugly
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // 非调试版本崩溃时改用重启处理
        if (!isDebuggable(this))
            Thread.setDefaultUncaughtExceptionHandler(new CrashRestartHandler(this));

    }

    public static boolean isDebuggable(Context context)
    {
        try
        {
            ApplicationInfo info= context.getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit, so flags with that bit set give true; any exception
            // falls through to false.
            return (info.flags&ApplicationInfo.FLAG_DEBUGGABLE)!=0;

        }
        catch (Exception e)
        {

        }

        return  false;
    }


    /**
     * Set during construction, so it already exists when onCreate installs it.
     */
    private Thread.UncaughtExceptionHandler crashHandler = new RestartOnCrashHandler(this);


    public void restartApp() {
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        // NEW_TASK is needed because this starts an activity from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        //结束整个Activity进程
        AppManager.getInstance().exitApp(this);
        // Comes last because nothing after killProcess runs, and by then the splash intent has
        // already been sent.
        Process.killProcess(Process.myPid());
    }

}
