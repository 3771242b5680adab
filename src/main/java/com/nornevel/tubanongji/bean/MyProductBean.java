/*
 * Holds one page of the user's products together with a page-level isdot flag. The flag sits
 * beside the list, not inside any row. Each DataBean row is a product summary with name, pay type,
 * price, state, date, sales count, picture and a group flag, all as strings.
 */
package com.nornevel.tubanongji.bean;

import com.prinelio.base_code.bean.BaseBean;

import java.util.List;

/**
 * A page of the user's products; isdot is "1" when the user has unread messages.
 */
public class MyProductBean extends BaseBean {

    /**
     * Read as text and compared to "1"; null when the reply leaves it out.
     */
    private String isdot;
    private List<DataBean> data;

    public String getIsdot() {
        return isdot;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One product row; state and isgroup are string codes, so tests on them compare text, not
     * integers.
     */
    public static class DataBean {
        private String id;
        private String productname;
        private String paytype;
        private String costprice;
        private String state;
        private String agent;
        private String date;
        private String sellcount;
        private String pic;
        private String isgroup;

        public String getId() {
            return id;
        }

        public String getProductname() {
            return productname;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getCostprice() {
            return costprice;
        }

        public String getState() {
            return state;
        }

        public String getAgent() {
            return agent;
        }

        public String getDate() {
            return date;
        }

        public String getSellcount() {
            return sellcount;
        }

        public String getPic() {
            return pic;
        }

        public String getIsgroup() {
            return isgroup;
        }
    }
}
