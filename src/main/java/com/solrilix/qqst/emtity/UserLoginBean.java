/*
 * Holds the login response: status, message and data carrying a token ID, wx_Info as a plain
 * string and a member record with uid, phone number, nickname, avatar and protectID.
 */
package com.solrilix.qqst.emtity;

public class UserLoginBean {

    /**
     * Unlike the other response holders here, status is a String, so a success check must compare
     * text such as "200" rather than the int 200.
     */
    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String tokenID;
        private String wx_Info;
        private MemberBean member;

        public String getTokenID() {
            return tokenID;
        }

        public String getWx_Info() {
            return wx_Info;
        }

        public MemberBean getMember() {
            return member;
        }

        /**
         * MemberBean matches UserRegisterBean's MemberBean field for field, but the two are
         * distinct types.
         */
        public static class MemberBean {

            private String uid;
            private String phoneNumber;
            private String nickName;
            private String avatar;
            private String protectID;

            public String getUid() {
                return uid;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getProtectID() {
                return protectID;
            }
        }
    }
}
