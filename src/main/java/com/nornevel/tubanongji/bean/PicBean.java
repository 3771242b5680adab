package com.nornevel.tubanongji.bean;

import com.prinelio.base_code.bean.BaseBean;

/**
 * The reply to a new avatar: its URL.
 */
public class PicBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
