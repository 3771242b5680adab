package com.nornevel.tubanongji.bean;

/**
 * Holds a single Phone value; the accessors named name read and write it.
 */
public class PhoneEventBean {
    private String Phone;

    public PhoneEventBean(String name) {
        this.Phone = name;
    }
    public String getName() {
        return Phone;
    }
    public void setName(String name) {
        this.Phone = name;
    }
}
