/*
 * Holds the product for a details page as one DataBean under the reply. Pictures, pay types,
 * parameter and feature tags, and pid come as lists of strings, while prices, freight, sale flag,
 * area and counts are single strings. Agents arrive as AgentListBean entries, and comment is a
 * list of untyped objects.
 */
package com.nornevel.tubanongji.bean;

import com.prinelio.base_code.bean.BaseBean;
import java.util.List;

/**
 * A product as its details page shows it.
 */
public class OrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The product.
     */
    public static class DataBean {

        private String uri;
        /**
         * A list here, while the field of the same name in ProModBean and PidBean is one string,
         * so moving a value between them needs joining or splitting.
         */
        private List<String> pid;
        private String productname;
        private List<String> anglepic;
        private String video;
        private List<String> paytype;
        private String sellcount;
        private List<String> paramtag;
        private List<String> featuretag;
        /**
         * Cost price, market price and freight are all text; parse them before computing any total
         * or difference.
         */
        private String costprice;
        private String marketprice;
        private String freight;
        /**
         * A flag kept as a string, so test it by comparing text.
         */
        private String issale;
        private String sellArea;
        private String agent;
        /**
         * Null when the reply carries no agent list; check it before binding rows.
         */
        private List<AgentListBean> agentList;
        /**
         * Elements are typed Object, so whatever fills them decides the element type, and readers
         * must cast or convert each one.
         */
        private List<Object> comment;

        public String getUri() {
            return uri;
        }

        public List<String> getPid() {
            return pid;
        }

        public String getProductname() {
            return productname;
        }

        public List<String> getAnglepic() {
            return anglepic;
        }

        public String getVideo() {
            return video;
        }

        public List<String> getPaytype() {
            return paytype;
        }

        public String getSellcount() {
            return sellcount;
        }

        public List<String> getParamtag() {
            return paramtag;
        }

        public List<String> getFeaturetag() {
            return featuretag;
        }

        public String getCostprice() {
            return costprice;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getFreight() {
            return freight;
        }

        public String getIssale() {
            return issale;
        }

        public String getSellArea() {
            return sellArea;
        }

        public String getAgent() {
            return agent;
        }

        public List<AgentListBean> getAgentList() {
            return agentList;
        }

        public List<Object> getComment() {
            return comment;
        }

        /**
         * An agent of the product.
         */
        public static class AgentListBean {

            private String userface;
            private String realname;
            private String num;
            private String phone;

            public String getUserface() {
                return userface;
            }

            public String getRealname() {
                return realname;
            }

            public String getNum() {
                return num;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
