/*
 * Holds the profile response read by MeEditingMaterialsActivity.load, which uses it only when the
 * int status is 200 and data is non-null, and then copies avatar, background URL, area, nickname,
 * gender and signature into the form.
 */
package com.solrilix.qqst.emtity;

public class UserInfoBean {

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

        private String uid;
        private String nickName;
        private String avatar;
        private String phoneNumber;
        private String backImageUrl;
        /**
         * gender is an int; the editor turns it into text with String.valueOf and shows 1 as 男, 2
         * as 女, and any other value, such as 0, as empty.
         */
        private int gender;
        /**
         * area is used as sent; the editor splits it on "-" to preselect province and city, so
         * "A-B" gives A and B.
         */
        private String area;
        private String signature;
        private int attentionCounts;
        private int fans;
        private int collectionCounts;

        public String getUid() {
            return uid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getBackImageUrl() {
            return backImageUrl;
        }

        public int getGender() {
            return gender;
        }

        public String getArea() {
            return area;
        }

        public String getSignature() {
            return signature;
        }

        public int getAttentionCounts() {
            return attentionCounts;
        }

        public int getFans() {
            return fans;
        }

        public int getCollectionCounts() {
            return collectionCounts;
        }
    }
}
