/*
 * Holds the user's fields as Gson reads them from, and writes them to, the JSON that UserStorage
 * keeps. Getters cover every field. Setters cover all fields except isauth and ispaypass, which
 * change only when the object is deserialised. Being Serializable, it can be passed in a Bundle.
 */
package com.prinelio.base_code.bean;

import java.io.Serializable;

/**
 * The logged-in user as the server describes it.
 */
public class UserBean implements Serializable {

    /**
     * Gson leaves this at 0 when the JSON lacks it, which is the same value UserStorage.getUid
     * returns when nobody is logged in.
     */
    private int userid;
    private String user;
    private String phone;
    private String nickname;
    private String realname;
    private String userface;
    private int isauth;
    private int isvip;
    private int ispaypass;
    /**
     * Kept as the raw string from the server; it is not parsed anywhere here.
     */
    private String time;
    private String weixinname;
    private String aliname;

    public int getUserid() {
        return userid;
    }

    public String getPhone() {
        return phone;
    }

    public int getIsauth() {
        return isauth;
    }

    public int getIspaypass() {
        return ispaypass;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserface() {
        return userface;
    }

    public String getUser() {
        return user;
    }

    public String getRealname() {
        return realname;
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

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeixinname(String weixinname) {
        this.weixinname = weixinname;
    }

    public void setAliname(String aliname) {
        this.aliname = aliname;
    }
}
