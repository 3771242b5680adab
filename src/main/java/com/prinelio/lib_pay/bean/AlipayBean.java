package com.prinelio.lib_pay.bean;

/**
 * An order signed for the Alipay app to pay.
 */
public class AlipayBean {

    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}
