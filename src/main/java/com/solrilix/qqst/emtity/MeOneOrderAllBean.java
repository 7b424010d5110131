/*
 * Holds a response whose data is wrapped twice: the top-level data field is a DataBeanX, whose own
 * data field holds the list of orders. Reading the orders takes getData().getData(), and either
 * level reads as null when unset, so both need a check before iterating. Each order carries its
 * id, type, state, total, creation time, merchant details and combo details, all as read-only
 * Strings.
 */
package com.solrilix.qqst.emtity;

import java.util.List;

public class MeOneOrderAllBean {

    private int status;
    private String message;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Wrapper level that holds nothing but the order list.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String orderID;
            /**
             * orderType and orderState are Strings, so comparisons need equals, and this class
             * does not limit their values.
             */
            private String orderType;
            private String orderState;
            /**
             * totalAmount and comboPrice are text, so sums or price comparisons need parsing
             * first.
             */
            private String totalAmount;
            private String createTime;
            private String merchantID;
            private String merchantName;
            private String merchantLogo;
            private String comboID;
            private String comboName;
            private String comboPrice;
            /**
             * comboDate and comboUseTime, like createTime, are plain Strings with no date parsing
             * in this class.
             */
            private String comboDate;
            private String comboUseTime;

            public String getOrderID() {
                return orderID;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getOrderState() {
                return orderState;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getMerchantID() {
                return merchantID;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getMerchantLogo() {
                return merchantLogo;
            }

            public String getComboID() {
                return comboID;
            }

            public String getComboName() {
                return comboName;
            }

            public String getComboPrice() {
                return comboPrice;
            }

            public String getComboDate() {
                return comboDate;
            }

            public String getComboUseTime() {
                return comboUseTime;
            }
        }
    }
}
