/*
 * Opens the settings screen from the main screen's drawer as the demo user and exercises it: cache
 * size and clearing, the pages each row opens, logout, and the share sheet's load, share and
 * retry. openFromDrawer stores the main screen in main, which drawer() and the logout checks read,
 * so it must run before either. Both share tests rely on shareLayout's buttons enabling only after
 * the share data loads from the server.
 */
package com.nornevel.tubanongji.ui.appset;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.nornevel.tubanongji.AppTest;
import com.nornevel.tubanongji.Host;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.ui.forgetpass.ForgetPassActivity;
import com.nornevel.tubanongji.ui.login.LoginActivity;
import com.nornevel.tubanongji.ui.main.MainActivity;
import com.nornevel.tubanongji.ui.payPass.ModPassActivity;
import com.nornevel.tubanongji.ui.payPass.SetPayPassActivity;
import com.nornevel.tubanongji.ui.user.UserDataActivity;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.ui.BaseWebViewActivity;
import com.prinelio.base_code.utils.FileUtils;
import com.prinelio.base_code.utils.PrefsUtil;
import com.prinelio.base_code.utils.ToastUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import apistub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31 settings, J9 logout, J32 share. */
public class AppSetTest extends AppTest {

    private MainActivity main;

    /**
     * Logs in first so the screens open as the demo user sees them; Host.next then builds
     * whichever activity the drawer item started.
     */
    private AppSetActivity openFromDrawer() {
        logIn();
        main = open("/app/MainActivity");
        drawer().getMenu().performIdentifierAction(R.id.nav_setting, 0);
        return (AppSetActivity) Host.next();
    }

    @Test
    public void settingsClearTheCacheAndOpenTheirPages() throws Exception {
        // Puts 2048 bytes in Glide's disk-cache folder and 1024 in the app's own folder, so the
        // settings row should read 3072 bytes, shown as 3.00KB.
        File pictures = new File(app.getCacheDir(), "image_manager_disk_cache");
        pictures.mkdirs();
        Files.write(new File(pictures, "picture.0").toPath(), new byte[2048]);
        File own = FileUtils.getFileDir("/GreenFieldApp/");
        own.mkdirs();
        Files.write(new File(own, "video.mp4").toPath(), new byte[1024]);

        AppSetActivity settings = openFromDrawer();
        assertEquals("3.00KB", text(settings, R.id.tv_clear));
        // Clearing shows its loading text at once, then runs until the size label drops to 0B and
        // both files are gone.
        click(settings, R.id.ll_clerar);
        assertEquals("正在清除", text(settings, R.id.loading_text));
        Host.waitUntil(() -> "0B".equals(text(settings, R.id.tv_clear)));
        assertFalse(own.exists());
        assertFalse(new File(pictures, "picture.0").exists());

        click(settings, R.id.ll_gywm);
        BaseWebViewActivity about = (BaseWebViewActivity) Host.next();
        assertEquals("关于我们", text(about, R.id.title_text));
        assertEquals("http://tv.farmvideo.example/Mobile/Index/about.html", loadedUrl(about));
        drawer().getMenu().performIdentifierAction(R.id.nav_lxwm, 0);
        BaseWebViewActivity contact = (BaseWebViewActivity) Host.next();
        assertEquals("联系我们", text(contact, R.id.title_text));
        assertEquals("http://app.example/Mobile/Index/copyright.html", loadedUrl(contact));

        click(settings, R.id.ll_appcode);
        assertTrue(Host.next() instanceof UserDataActivity);
        click(settings, R.id.ll_mmxg);
        ForgetPassActivity reset = (ForgetPassActivity) Host.next();
        // The change-password row reuses the forgot-password screen and tells it apart by the
        // title extra.
        assertEquals("密码修改", reset.getIntent().getStringExtra("title"));
        click(settings, R.id.ll_xgdlmm);
        assertTrue(Host.next() instanceof ModPassActivity);
        click(settings, R.id.ll_zfmm);
        assertTrue(Host.next() instanceof SetPayPassActivity);
    }

    /** The page the screen's web view was last told to load (the view under its title bar). */
    private NavigationView drawer() {
        return main.findViewById(R.id.nav_view);
    }

    /**
     * Takes the last child of the content root's first view as the web view, so the layout must
     * keep the WebView after its title bar.
     */
    private static String loadedUrl(Activity screen) {
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf((WebView) root.getChildAt(root.getChildCount() - 1)).getLastLoadedUrl();
    }

    @Test
    public void logoutLeadsToTheLoginScreenNowAndAtTheNextStart() {
        // Saves a remembered login and user id so the test can show that logout clears each of
        // them.
        PrefsUtil.setLoggedIn(app, true);
        PrefsUtil.savePhone(app, "13800000000");
        PrefsUtil.savePassword(app, "123456");
        ToastUtil.saveValue("user", "1");
        AppSetActivity settings = openFromDrawer();

        click(settings, R.id.tv_loginout);
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertTrue(Host.next() instanceof LoginActivity);
        assertFalse(AppContext.getInstance().getUserStorage().isLogin());
        // A new UserStorage built on the app must also see no login, beyond the shared instance
        // checked above.
        assertFalse(new UserStorage(app).isLogin());
        assertEquals("", ToastUtil.getString("user"));
        assertFalse(PrefsUtil.isLoggedIn(app));

        // Restarting the app must land on login again, so the saved credentials no longer log
        // anyone in.
        Host.startApp();
        assertTrue(Host.next() instanceof LoginActivity);
    }

    @Test
    public void shareSheetSharesTheInvitationPage() {
        AppSetActivity settings = openFromDrawer();
        click(settings, R.id.ll_shared);
        // shareLayout may still be null until the sheet is built, and its first button enables
        // only once the share data has loaded.
        Host.waitUntil(() -> settings.shareLayout != null && settings.shareLayout.getChildAt(0).isEnabled());

        settings.shareLayout.getChildAt(0).performClick();
        toast("分享成功");
        // The last JShare log line records what was shared; it must show the Wechat platform and
        // the title, text, link and logo URL that the server supplied.
        String shared = ShadowLog.getLogsForTag("JShare").get(ShadowLog.getLogsForTag("JShare").size() - 1).msg;
        assertEquals("share to Wechat (type 3): 农机厂家助手 | 上传农机、管理订单和代理商，一个应用就够了。 | "
                + server.url() + "/Mobile/Index/share.html?parentid=MQ== | " + server.url() + "/uploads/share/logo.png", shared);
    }

    @Test
    public void shareSheetLoadsAgainAfterAnError() throws Exception {
        AppSetActivity settings = openFromDrawer();
        // Keeps the port so a new server can listen where the app already points after the first
        // one stops.
        int port = URI.create(server.url()).getPort();
        server.stop();
        click(settings, R.id.ll_shared);
        Host.waitUntil(() -> settings.findViewById(R.id.loading_retry) != null
                && settings.findViewById(R.id.loading_retry).getVisibility() == View.VISIBLE);
        assertFalse(settings.shareLayout.getChildAt(0).isEnabled());

        server = new ApiServer(port);
        click(settings, R.id.loading_retry);
        Host.waitUntil(() -> settings.shareLayout.getChildAt(0).isEnabled());
        // Once the load succeeds, the retry view is removed from the layout, not just hidden.
        assertEquals(null, settings.findViewById(R.id.loading_retry));
    }
}
