/*
 * Wraps a message page in two layers: the outer object holds one DataBean, and its msg list holds
 * MsgBean entries with picture, title, body and date, all as strings.
 */
package com.nornevel.tubanongji.bean;

import com.prinelio.base_code.bean.BaseBean;
import java.util.List;

/**
 * A page of the user's messages.
 */
public class MessageBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The page of messages.
     */
    public static class DataBean {

        private List<MsgBean> msg;

        public List<MsgBean> getMsg() {
            return msg;
        }

        /**
         * One message.
         */
        public static class MsgBean {

            private String pic;
            private String topic;
            /**
             * Shares the name msg with the list field in DataBean, but this one is the text of a
             * single message.
             */
            private String msg;
            private String date;

            public String getPic() {
                return pic;
            }

            public String getTopic() {
                return topic;
            }

            public String getMsg() {
                return msg;
            }

            public String getDate() {
                return date;
            }
        }
    }
}
