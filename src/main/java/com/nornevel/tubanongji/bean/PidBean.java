package com.nornevel.tubanongji.bean;

/**
 * The provinces chosen as not for direct sale, ids joined by ",".
 */
public class PidBean {

    private String pid;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
