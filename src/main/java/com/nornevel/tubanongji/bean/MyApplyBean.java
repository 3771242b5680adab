/*
 * Holds a page of applications as a flat list of DataBean rows. Each row carries the dealer's
 * contact details, the product's name, picture, price and sales count, and the review outcome.
 * Every row value is a string, including the numbers and the status code, and there are only
 * getters.
 */
package com.nornevel.tubanongji.bean;

import com.prinelio.base_code.bean.BaseBean;
import java.util.List;

/**
 * A page of dealers' applications to be agents of the maker's products.
 */
public class MyApplyBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An application: the dealer, the product, status "0" pending, "1" approved, else refused.
     */
    public static class DataBean {

        private String id;
        private String realname;
        private String phone;
        private String address;
        private String pic;
        private String productname;
        private String webprice;
        /**
         * Sales count and web price are text, so parse them before summing or sorting by number.
         */
        private String sellcount;
        private String date;
        /**
         * Held as a string, so a check must compare it as text, such as "0", not as an integer; a
         * null status matches neither "0" nor "1".
         */
        private String status;
        private String remark;
        private String agent;
        private String pt;

        public String getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getPic() {
            return pic;
        }

        public String getProductname() {
            return productname;
        }

        public String getWebprice() {
            return webprice;
        }

        public String getSellcount() {
            return sellcount;
        }

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public String getAgent() {
            return agent;
        }

        public String getPt() {
            return pt;
        }
    }
}
