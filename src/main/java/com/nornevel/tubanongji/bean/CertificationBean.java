/*
 * Holds one user's certification record as plain fields, including the list of ID pictures. Unlike
 * the string code in Autonym, isauth here is an int.
 */
package com.nornevel.tubanongji.bean;

import java.util.List;

/**
 * The user's real-name certification: isauth 0 not submitted, 2 under review, 1 certified.
 */
public class CertificationBean {

    private String company;
    private String realname;
    private String idcard;
    private String phone;
    private List<String> idcardpic;
    /**
     * As a primitive int, isauth reads 0 when never filled, which is the same value as not
     * submitted.
     */
    private int isauth;

    public String getCompany() {
        return company;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getIdcardpic() {
        return idcardpic;
    }

    public int getIsauth() {
        return isauth;
    }
}
