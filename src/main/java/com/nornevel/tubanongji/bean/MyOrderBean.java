/*
 * Holds a page of order rows as a flat list. Each DataBean gives the buyer's name and face
 * picture, the goods, price, count, order time and pay type, and a ready-made state text. Every
 * row value is a string, and there are only getters.
 */
package com.nornevel.tubanongji.bean;

import com.prinelio.base_code.bean.BaseBean;
import java.util.List;

/**
 * A page of the maker's orders.
 */
public class MyOrderBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An order: the buyer, the goods and the state as shown.
     */
    public static class DataBean {

        private String order_sn;
        private String userface;
        private String user;
        /**
         * The state arrives as display text rather than a code, so it can be set on a view
         * directly; branching on it means comparing that exact text.
         */
        private String stateText;
        private String goods_name;
        private String pic;
        private String costprice;
        /**
         * Count and price are strings; parse them before multiplying for a total.
         */
        private String goods_count;
        private String order_time;
        private String paytype;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getUserface() {
            return userface;
        }

        public String getUser() {
            return user;
        }

        public String getStateText() {
            return stateText;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPic() {
            return pic;
        }

        public String getCostprice() {
            return costprice;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getPaytype() {
            return paytype;
        }
    }
}
