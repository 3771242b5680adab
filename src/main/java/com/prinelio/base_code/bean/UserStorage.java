package com.prinelio.base_code.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The logged-in user, kept in its own preferences so that the next start still knows them.
 */
public class UserStorage {

    private static final String KEY = "user";

    private final SharedPreferences prefs;

    private UserBean user;

    public UserStorage(Context context) {
        prefs = context.getSharedPreferences("user_storage", Context.MODE_PRIVATE);
        user = new Gson().fromJson(prefs.getString(KEY, null), UserBean.class);
    }

    public void login(UserBean userBean) {
        user = userBean;
        prefs.edit().putString(KEY, new Gson().toJson(userBean)).apply();
    }

    /** Forgets the user, here and for the next start. */
    public void logout() {
        user = null;
        prefs.edit().remove(KEY).apply();
    }

    public boolean isLogin() {
        return user != null;
    }

    public int getUid() {
        return user == null ? 0 : user.getUserid();
    }

    public UserBean getUser() {
        return user;
    }

    public String getUserFace() {
        return user == null ? null : user.getUserface();
    }
}
