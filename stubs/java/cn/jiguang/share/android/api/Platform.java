/*
 * Stand-in for the JShare SDK (a share service that can't be had here): the kinds of share and action.
 */
package cn.jiguang.share.android.api;

public class Platform {

    public static final int SHARE_WEBPAGE = 3;
    public static final int ACTION_SHARE = 9;
}
