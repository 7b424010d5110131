/*
 * Holds one response whose data is a single detail record rather than a list: a nested post object
 * plus three int flags about it. The three flags are the only fields in this file with setters, so
 * they can be changed in place after loading. The nested post, the status and the message stay
 * read-only.
 */
package com.solrilix.qqst.emtity;

public class ExploreFindDetailsBean {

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

        private RecommendDiscoverBean recommendDiscover;
        /**
         * The int flags read as 0 when unset; this class puts no range on them and gives no value
         * a special meaning.
         */
        private int isAttentioned;
        private int isLiked;
        private int isCollected;

        public RecommendDiscoverBean getRecommendDiscover() {
            return recommendDiscover;
        }

        public int getIsAttentioned() {
            return isAttentioned;
        }

        public void setIsAttentioned(int isAttentioned) {
            this.isAttentioned = isAttentioned;
        }

        public int getIsLiked() {
            return isLiked;
        }

        public void setIsLiked(int isLiked) {
            this.isLiked = isLiked;
        }

        public int getIsCollected() {
            return isCollected;
        }

        public void setIsCollected(int isCollected) {
            this.isCollected = isCollected;
        }

        /**
         * Every post field here is a String, including uid, merchantID and createTime, so any
         * numeric or date handling happens in the code that reads them.
         */
        public static class RecommendDiscoverBean {

            private String discoverID;
            private String uid;
            private String merchantID;
            /**
             * resourceList is one String rather than a list; splitting it into items is left to
             * the reader.
             */
            private String resourceList;
            private String avatar;
            private String nickName;
            private String discoverTitle;
            private String discoverContent;
            private String createTime;

            public String getDiscoverID() {
                return discoverID;
            }

            public String getUid() {
                return uid;
            }

            public String getMerchantID() {
                return merchantID;
            }

            public String getResourceList() {
                return resourceList;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public String getDiscoverTitle() {
                return discoverTitle;
            }

            public String getDiscoverContent() {
                return discoverContent;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
