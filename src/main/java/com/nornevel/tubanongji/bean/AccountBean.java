package com.nornevel.tubanongji.bean;

/**
 * The reply to a password change; nothing in it is read.
 */
public class AccountBean {
}
