/*
 * Holds a response with a list of merchant entries, each an id, a name, an address and a logo URL
 * as read-only Strings.
 */
package com.solrilix.qqst.emtity;

import java.util.List;

public class FindReleaseShopBean {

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
     * There are no setters or constructor, so any field not filled reads as null, including
     * logoUrl and merchantAddress.
     */
    public static class DataBean {

        private String merchantID;
        private String merchantName;
        private String merchantAddress;
        private String logoUrl;

        public String getMerchantID() {
            return merchantID;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }

        public String getLogoUrl() {
            return logoUrl;
        }
    }
}
