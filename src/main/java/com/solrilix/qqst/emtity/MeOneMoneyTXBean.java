/*
 * Holds a response whose data is one record of four fields, each typed as Object and read-only.
 */
package com.solrilix.qqst.emtity;

public class MeOneMoneyTXBean {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Being typed as Object, each value needs a type check or cast before use, and each reads
         * as null when unset.
         */
        private Object realName;
        private Object idCard;
        private Object aliPayInfo;
        private Object aliPayID;

        public Object getRealName() {
            return realName;
        }

        public Object getIdCard() {
            return idCard;
        }

        public Object getAliPayInfo() {
            return aliPayInfo;
        }

        public Object getAliPayID() {
            return aliPayID;
        }
    }
}
