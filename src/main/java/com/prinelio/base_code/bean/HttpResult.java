package com.prinelio.base_code.bean;

/**
 * A reply with its payload.
 */
public class HttpResult<T> extends BaseBean {

    public T data;

    public T getData() {
        return data;
    }
}
