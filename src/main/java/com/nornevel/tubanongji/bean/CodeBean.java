package com.nornevel.tubanongji.bean;

/**
 * The reply to a request for a pay-password code; nothing in it is read.
 */
public class CodeBean {
}
