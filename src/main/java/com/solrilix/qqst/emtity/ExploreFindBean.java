/*
 * Holds a response with a status code, a message and a list of feed entries. Each entry carries an
 * id, an int type, a resource list, a title, an avatar, a nick name and a like count as read-only
 * values.
 */
package com.solrilix.qqst.emtity;

import java.util.List;

public class ExploreFindBean {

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

    /**
     * Fields are private with getters only and no constructor, so values arrive by some means
     * outside these methods, such as reflection; otherwise Strings stay null and discoverType
     * stays 0.
     */
    public static class DataBean {

        private String discoverID;
        private int discoverType;
        /**
         * resourceList is a single String, not a list, so splitting it into items is up to the
         * code that reads it.
         */
        private String resourceList;
        private String discoverTitle;
        private String avatar;
        private String nickName;
        /**
         * likeCounts is text, so arithmetic or sorting by it needs parsing first.
         */
        private String likeCounts;

        public String getDiscoverID() {
            return discoverID;
        }

        public int getDiscoverType() {
            return discoverType;
        }

        public String getResourceList() {
            return resourceList;
        }

        public String getDiscoverTitle() {
            return discoverTitle;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getLikeCounts() {
            return likeCounts;
        }
    }
}
