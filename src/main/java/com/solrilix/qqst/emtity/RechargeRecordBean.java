/*
 * Holds one parsed response with int status, message and a list of records, each with an ID, an
 * int type, a balance and a creation time.
 */
package com.solrilix.qqst.emtity;

import java.util.List;

public class RechargeRecordBean {

    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String rechargeID;
        private int rechargeType;
        /**
         * Balance and creation time stay strings exactly as received; nothing here parses or
         * formats them.
         */
        private String rechargeBalance;
        private String createTime;

        public String getRechargeID() {
            return rechargeID;
        }

        public int getRechargeType() {
            return rechargeType;
        }

        public String getRechargeBalance() {
            return rechargeBalance;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
