/*
 * Holds a response with a list of id and name pairs, both read-only Strings that read as null when
 * unset.
 */
package com.solrilix.qqst.emtity;

import java.util.List;

public class HomeRecommendTypeBean {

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

        /**
         * id is a String, so comparing entries by id needs equals rather than ==.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
