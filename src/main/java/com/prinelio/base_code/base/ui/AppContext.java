package com.prinelio.base_code.base.ui;

import android.app.Application;
import android.content.Context;

import com.prinelio.base_code.bean.UserStorage;

/**
 * The application base: reachable from anywhere, and keeps the logged-in user (restored from the
 * last run, empty when nobody is logged in).
 */
public class AppContext extends Application {

    private static AppContext instance;

    private UserStorage userStorage;

    public static AppContext getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        userStorage = new UserStorage(this);
    }

    public UserStorage getUserStorage() {
        return userStorage;
    }

    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }
}
