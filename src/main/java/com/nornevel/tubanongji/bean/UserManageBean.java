/*
 * Holds one withdrawal account as a type code and an account name, with setters so it can be built
 * locally.
 */
package com.nornevel.tubanongji.bean;

/**
 * A withdrawal account: type 1 WeChat, 2 Alipay.
 */
public class UserManageBean {

    /**
     * Defaults to 0 when never set, which matches neither code.
     */
    private int type;
    private String user;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
