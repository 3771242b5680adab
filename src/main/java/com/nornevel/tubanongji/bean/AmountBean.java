/*
 * Holds the bills reply as plain fields: the top object wraps one DataBean, and that wraps the
 * list of PayRecordBean lines. There are no setters, so values arrive only by direct field
 * filling, and a field missing from the reply stays null.
 */
package com.nornevel.tubanongji.bean;

import com.prinelio.base_code.bean.BaseBean;
import java.util.List;

/**
 * The user's balance and bills.
 */
public class AmountBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A page of the bills.
     */
    public static class DataBean {

        private List<PayRecordBean> payRecord;

        public List<PayRecordBean> getPayRecord() {
            return payRecord;
        }

        /**
         * One bill line; color is "#RRGGBB".
         */
        public static class PayRecordBean {

            private String name;
            private String date;
            /**
             * Kept as text, not a number, so any sum or comparison needs parsing first.
             */
            private String price;
            private String color;

            public String getName() {
                return name;
            }

            public String getDate() {
                return date;
            }

            public String getPrice() {
                return price;
            }

            public String getColor() {
                return color;
            }
        }
    }
}
