/*
 * Holds a response whose data is one merchant record: identity, logo and pictures, spending and
 * fan figures, business hours, two address fields, a phone number and coordinates. Every value,
 * latitude and longitude included, is a read-only String.
 */
package com.solrilix.qqst.emtity;

public class HomeDetailsBean {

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

        private String merchantID;
        private String merchantName;
        private String merchantLogo;
        /**
         * merchantPicList is one String rather than a list, so splitting it into pictures is up to
         * the code that reads it.
         */
        private String merchantPicList;
        private String merchantConsume;
        /**
         * merchantConsume and merchantFans are text, so any arithmetic on them needs parsing
         * first.
         */
        private String merchantFans;
        private String merchant_BusinessHours;
        private String merchantAddress;
        private String native_Address;
        private String merchantPhoneNumber;
        /**
         * Using the coordinates as numbers needs Double.parseDouble, which throws
         * NullPointerException on null and NumberFormatException on non-numeric text.
         */
        private String latitude;
        private String longitude;

        public String getMerchantID() {
            return merchantID;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantLogo() {
            return merchantLogo;
        }

        public String getMerchantPicList() {
            return merchantPicList;
        }

        public String getMerchantConsume() {
            return merchantConsume;
        }

        public String getMerchantFans() {
            return merchantFans;
        }

        public String getMerchant_BusinessHours() {
            return merchant_BusinessHours;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }

        public String getNative_Address() {
            return native_Address;
        }

        public String getMerchantPhoneNumber() {
            return merchantPhoneNumber;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
