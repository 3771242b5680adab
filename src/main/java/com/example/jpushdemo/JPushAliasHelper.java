package com.example.jpushdemo;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * Ties push messages to the logged-in user: the alias is the user's phone.
 */
public class JPushAliasHelper {

    private static final int SEQUENCE = 1;

    public void setAlias(String alias, Context context) {
        if (!TextUtils.isEmpty(alias)) {
            JPushInterface.setAlias(context, SEQUENCE, alias);
        }
    }

    /** Stops pushes to this device under the user's phone. */
    public void clearAlias(Context context) {
        JPushInterface.deleteAlias(context, SEQUENCE);
    }
}
