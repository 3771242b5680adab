package com.nornevel.tubanongji.bean;

/**
 * The user's new phone number, posted once it has been changed.
 */
public class PhoneEventBean {
    private String phone;

    public PhoneEventBean(String phone) {
        this.phone = phone;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
}
