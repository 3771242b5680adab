package com.nornevel.tubanongji.bean;

/**
 * The user's profile: sex "0" not given, "1" male, "2" female; birthday "" when not given.
 */
public class UserInfo {

    private String phone;
    private String nickname;
    private String userface;
    private String sex;
    private String birthday;

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserface() {
        return userface;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }
}
