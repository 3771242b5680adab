package com.nornevel.tubanongji.bean;

import com.prinelio.base_code.bean.BaseBean;
import java.util.List;

/**
 * The product categories: ids and names.
 */
public class CategoryBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One choice: its id and its name.
     */
    public static class DataBean {

        private String id;
        private String topic;

        public String getId() {
            return id;
        }

        public String getTopic() {
            return topic;
        }
    }
}
