package com.nornevel.tubanongji.bean;

import com.prinelio.base_code.bean.BaseBean;

/**
 * The user's certification state: isauth "0" none, "2" under review, "1" certified.
 */
public class Autonym extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String isauth;

        public String getIsauth() {
            return isauth;
        }
    }
}
