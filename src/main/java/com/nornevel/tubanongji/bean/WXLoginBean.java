package com.nornevel.tubanongji.bean;

import com.prinelio.base_code.bean.UserBean;

/**
 * The reply to a WeChat login or bind: the linked user when isbind is "1", else the WeChat
 * profile to register with.
 */
public class WXLoginBean extends UserBean {

    private String isbind;
    private String sex;
    private String openid;
    private String unionid;

    public String getIsbind() {
        return isbind;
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
}
