package com.nornevel.tubanongji.bean;

import java.io.Serializable;

/**
 * The reply to a WeChat login or bind: the linked user when isbind is "1", else the WeChat
 * profile to register with.
 */
public class WXLoginBean implements Serializable {

    private String isbind;
    private int userid;
    private String user;
    private String phone;
    private String nickname;
    private String realname;
    private String userface;
    private String sex;
    private String openid;
    private String unionid;
    private int isauth;
    private int isvip;
    private String time;
    private String weixinname;
    private String aliname;

    public String getIsbind() {
        return isbind;
    }

    public int getUserid() {
        return userid;
    }

    public String getUser() {
        return user;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getUserface() {
        return userface;
    }

    public String getSex() {
        return sex;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public int getIsauth() {
        return isauth;
    }

    public int getIsvip() {
        return isvip;
    }

    public String getTime() {
        return time;
    }

    public String getWeixinname() {
        return weixinname;
    }

    public String getAliname() {
        return aliname;
    }
}
