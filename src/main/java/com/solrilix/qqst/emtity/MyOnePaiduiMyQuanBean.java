/*
 * Holds one parsed response with int status, message and data declared as Object, so getData
 * returns whatever the parser produced and a caller must check or convert it; the declared type
 * doesn't tie data to DataBean.
 */
package com.solrilix.qqst.emtity;

public class MyOnePaiduiMyQuanBean {

    private int status;
    private String message;
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    public static class DataBean {

        private String ticketID;
        private int state;
        private String sourceMessage;
        private String createTime;

        public String getTicketID() {
            return ticketID;
        }

        public int getState() {
            return state;
        }

        /**
         * state is the only DataBean field with a setter, so it can change after parsing while the
         * others stay as received.
         */
        public void setState(int state) {
            this.state = state;
        }

        public String getSourceMessage() {
            return sourceMessage;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
