/*
 * Holds one parsed response: an int status, a message and a list of entries, each giving a short
 * video's ID, video type, resource type, cover and merchant name. There are only getters, with no
 * setters or constructor, so the values come from whatever builds the object from the response,
 * and every field stays as received.
 */
package com.solrilix.qqst.emtity;

import java.util.List;

public class MeOneShoucangBean {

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

        private String shortVideoID;
        private String videoType;
        private String resourceType;
        private String resourceCover;
        private String merchantName;

        public String getShortVideoID() {
            return shortVideoID;
        }

        public String getVideoType() {
            return videoType;
        }

        public String getResourceType() {
            return resourceType;
        }

        public String getResourceCover() {
            return resourceCover;
        }

        public String getMerchantName() {
            return merchantName;
        }
    }
}
