/*
 * Holds a response with a list of entries, each a logID and a city name. Both entry fields have
 * setters, so an entry can be built or edited in code as well as read.
 */
package com.solrilix.qqst.emtity;

import java.util.List;

public class ExploreRegionBean {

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

        private String logID;
        /**
         * The underscore in city_Name carries into the getter and setter names, getCity_Name and
         * setCity_Name.
         */
        private String city_Name;

        public String getLogID() {
            return logID;
        }

        public void setLogID(String logID) {
            this.logID = logID;
        }

        public String getCity_Name() {
            return city_Name;
        }

        public void setCity_Name(String city_Name) {
            this.city_Name = city_Name;
        }
    }
}
