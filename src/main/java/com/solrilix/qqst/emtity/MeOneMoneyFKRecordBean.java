/*
 * Holds a response with a list of record entries, each a mark, a count and a creation time, all
 * read-only Strings.
 */
package com.solrilix.qqst.emtity;

import java.util.List;

public class MeOneMoneyFKRecordBean {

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

        private String mark;
        /**
         * count is text, so summing or comparing entries needs parsing first; unset it reads as
         * null.
         */
        private String count;
        private String createTime;

        public String getMark() {
            return mark;
        }

        public String getCount() {
            return count;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
