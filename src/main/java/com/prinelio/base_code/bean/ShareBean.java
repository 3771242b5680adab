package com.prinelio.base_code.bean;

/**
 * What the app shares: the page, its title, a line about it and its logo.
 */
public class ShareBean {

    private String url;
    private String topic;
    private String desc;
    private String logo;

    public String getUrl() {
        return url;
    }

    public String getTopic() {
        return topic;
    }

    public String getDesc() {
        return desc;
    }

    public String getLogo() {
        return logo;
    }
}
