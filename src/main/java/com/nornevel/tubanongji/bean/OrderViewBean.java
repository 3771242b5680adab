/*
 * Holds one order for its state screen as a single DataBean: the goods' name, prices, pay type,
 * counts and picture and tag lists, plus five separate state fields. Every state field is a
 * string, so any choice made from them compares text codes, and a screen may need several of them
 * together.
 */
package com.nornevel.tubanongji.bean;

import com.prinelio.base_code.bean.BaseBean;
import java.util.List;

/**
 * One order as its state screen shows it.
 */
public class OrderViewBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The order with its goods; its states: pay_state, order_state, cs_statue, th_status, isend.
     */
    public static class DataBean {

        private String goods_name;
        private String costprice;
        private String webprice;
        private String paytype;
        private String goods_count;
        private String sellcount;
        /**
         * anglepic, paramtag and featuretag are lists here, while ProModBean keeps paramtag and
         * featuretag as single strings.
         */
        private List<String> anglepic;
        private List<String> paramtag;
        private List<String> featuretag;
        /**
         * The five state fields are independent strings; a null in any of them matches no code, so
         * a check on a missing state falls through every comparison.
         */
        private String pay_state;
        private String order_state;
        private String cs_statue;
        private String th_status;
        private String isend;

        public String getGoods_name() {
            return goods_name;
        }

        public String getCostprice() {
            return costprice;
        }

        public String getWebprice() {
            return webprice;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getSellcount() {
            return sellcount;
        }

        public List<String> getAnglepic() {
            return anglepic;
        }

        public List<String> getParamtag() {
            return paramtag;
        }

        public List<String> getFeaturetag() {
            return featuretag;
        }

        public String getPay_state() {
            return pay_state;
        }

        public String getOrder_state() {
            return order_state;
        }

        public String getCs_statue() {
            return cs_statue;
        }

        public String getTh_status() {
            return th_status;
        }

        public String getIsend() {
            return isend;
        }
    }
}
