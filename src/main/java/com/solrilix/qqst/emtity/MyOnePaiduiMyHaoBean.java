/*
 * Holds one parsed response whose data is a single object with two lists of queue-number entries,
 * nowQueueNo and reckonQueueNo, next to the int status and message.
 */
package com.solrilix.qqst.emtity;

import java.util.List;

public class MyOnePaiduiMyHaoBean {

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
         * Items in both lists carry one queueNo string, but the two item classes are separate
         * types, so an item of one list can't be stored in the other.
         */
        private List<NowQueueNoBean> nowQueueNo;
        private List<ReckonQueueNoBean> reckonQueueNo;

        public List<NowQueueNoBean> getNowQueueNo() {
            return nowQueueNo;
        }

        public List<ReckonQueueNoBean> getReckonQueueNo() {
            return reckonQueueNo;
        }

        public static class NowQueueNoBean {

            private String queueNo;

            public String getQueueNo() {
                return queueNo;
            }
        }

        public static class ReckonQueueNoBean {

            private String queueNo;

            public String getQueueNo() {
                return queueNo;
            }
        }
    }
}
