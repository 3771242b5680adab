package com.prinelio.base_code.bean;

/**
 * WeChat's answer to a login request: the code to exchange for the user.
 */
public class WXLoginEvent {

    public String code;

    public WXLoginEvent(String code) {
        this.code = code;
    }
}
