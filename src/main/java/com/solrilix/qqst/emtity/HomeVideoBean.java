/*
 * Holds a response with a list of entries, each a liked flag plus a nested short-video record with
 * resource type, URL, cover, and owning merchant id, name and logo. Here isLiked is a String,
 * unlike the int isLiked in ExploreFindDetailsBean, ExploreFindVideoBean and ExploreFollowBean. It
 * is the only settable field in this file.
 */
package com.solrilix.qqst.emtity;

import java.util.List;

public class HomeVideoBean {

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
         * As a String, isLiked must be compared with equals, and it reads as null when unset
         * rather than 0.
         */
        private String isLiked;
        /**
         * The underscores in the field name carry into its getter,
         * getUnionPay_Merchant_ShortVideo.
         */
        private UnionPayMerchantShortVideoBean unionPay_Merchant_ShortVideo;

        public String getIsLiked() {
            return isLiked;
        }

        public void setIsLiked(String isLiked) {
            this.isLiked = isLiked;
        }

        public UnionPayMerchantShortVideoBean getUnionPay_Merchant_ShortVideo() {
            return unionPay_Merchant_ShortVideo;
        }

        public static class UnionPayMerchantShortVideoBean {

            private String shortVideoID;
            /**
             * resourceType is a String, and this class does not fix which values it may take.
             */
            private String resourceType;
            private String resourceUrl;
            private String resourceCover;
            private String merchantID;
            private String merchantName;
            private String merchantLogo;

            public String getShortVideoID() {
                return shortVideoID;
            }

            public String getResourceType() {
                return resourceType;
            }

            public String getResourceUrl() {
                return resourceUrl;
            }

            public String getResourceCover() {
                return resourceCover;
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
        }
    }
}
