package com.prinelio.base_code.bean;

import java.io.Serializable;

/**
 * The envelope every reply carries: success is 1 when the server did what was asked.
 */
public class BaseBean implements Serializable {

    public int success;

    public String msg;

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
