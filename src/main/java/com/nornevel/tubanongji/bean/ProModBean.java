/*
 * Holds the product being edited as one DataBean whose form values are all strings. Category,
 * brand and model each come as a display name and a separate id, prices and the two percentages
 * are text, the tags are delimited strings and the provinces are one string.
 */
package com.nornevel.tubanongji.bean;

import com.prinelio.base_code.bean.BaseBean;

/**
 * A product to edit (blank for a new one).
 */
public class ProModBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The product's fields; the tags joined by "|", the provinces by ",".
     */
    public static class DataBean {

        /**
         * The three names pair with the id fields ctag, brandid and modelid below; SelectBean
         * carries the same three id fields.
         */
        private String ctagname;
        private String brandname;
        private String modelname;
        private String marketprice;
        private String costprice;
        /**
         * The percentages are text; parse them before checking a range or adding them together.
         */
        private String firstpercent;
        private String lastpercent;
        /**
         * If split with String.split, the "|" must be escaped as "\\|", since a bare "|" is an
         * empty regex alternation that splits between every character.
         */
        private String paramtag;
        private String featuretag;
        private String productname;
        private String ctag;
        private String brandid;
        private String modelid;
        /**
         * One string here, unlike the list-typed pid in OrderBean.
         */
        private String pid;

        public String getCtagname() {
            return ctagname;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getModelname() {
            return modelname;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getCostprice() {
            return costprice;
        }

        public String getFirstpercent() {
            return firstpercent;
        }

        public String getLastpercent() {
            return lastpercent;
        }

        public String getParamtag() {
            return paramtag;
        }

        public String getFeaturetag() {
            return featuretag;
        }

        public String getProductname() {
            return productname;
        }

        public String getCtag() {
            return ctag;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getModelid() {
            return modelid;
        }

        public String getPid() {
            return pid;
        }
    }
}
