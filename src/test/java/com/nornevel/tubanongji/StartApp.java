package com.nornevel.tubanongji;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.prinelio.base_code.utils.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (see README): the app from its launcher against the API stand-in named by api.server,
 * printing each activity as it starts and saving the last screen as target/start.png. With
 * start.phone and start.password set, the app starts as a user who logged in with them before.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        if (System.getProperty("api.server") == null) {
            Host.startServer();
        }
        Application app = RuntimeEnvironment.getApplication();
        if (System.getProperty("start.phone") != null) {
            PrefsUtil.setLoggedIn(app, true);
            PrefsUtil.savePhone(app, System.getProperty("start.phone"));
            PrefsUtil.savePassword(app, System.getProperty("start.password", ""));
        }
        Host.routes();
        Activity screen = Host.launch();
        System.out.println("Started " + screen.getClass().getName());
        Host.idleFor(3000);
        for (Activity next = Host.next(); next != null; next = Host.next()) {
            screen = next;
            System.out.println("Started " + screen.getClass().getName());
        }
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
