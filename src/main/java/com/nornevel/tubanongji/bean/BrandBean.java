/*
 * Models a two-level list where each brand carries its own models, so a model is reached only
 * through its brand. Ids are strings, there are no setters, and unfilled fields stay null.
 */
package com.nornevel.tubanongji.bean;

import com.prinelio.base_code.bean.BaseBean;
import java.util.List;

/**
 * The brands, each with its models.
 */
public class BrandBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A brand with its models.
     */
    public static class DataBean {

        private String id;
        private String topic;
        /**
         * Null when the reply has no model list for this brand, so check it before iterating.
         */
        private List<ModelBean> model;

        public String getId() {
            return id;
        }

        public String getTopic() {
            return topic;
        }

        public List<ModelBean> getModel() {
            return model;
        }

        /**
         * A model of the brand.
         */
        public static class ModelBean {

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
}
