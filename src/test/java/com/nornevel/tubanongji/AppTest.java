package com.nornevel.tubanongji;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;

/** A test of the started app, with the API stand-in in-process and ARouter's routes in place. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ApiServer server;
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startHost() throws Exception {
        server = Host.startServer();
        Host.routes();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
