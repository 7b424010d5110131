/*
 * Models a response made of a status code, a message, a response time, a success flag and a list
 * of DataBean records. Each record describes one combo under a merchant ID. The outer class and
 * the nested DataBean are plain mutable holders. Every field is private and reached through its
 * own getter and setter. There is no validation, no conversion and no derived value, so whatever
 * is set is exactly what is read back.
 */
package com.solrilix.qqst.emtity;

import java.util.List;

public class HomeDetailsPackageDetailsBean {

    /**
     * This is a primitive int, so an instance whose status was never set reports 0. That cannot be
     * told apart from a real status of 0.
     */
    private int status;
    private String message;
    /**
     * Kept as raw text; nothing here parses it or checks its format.
     */
    private String responseDateTime;
    /**
     * Defaults to false until setSuccess is called. The class does not keep it consistent with
     * status; each is set on its own.
     */
    private boolean success;
    /**
     * Null until setData is called. getData then returns null rather than an empty list, so a loop
     * over it needs a null check first.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResponseDateTime() {
        return responseDateTime;
    }

    public void setResponseDateTime(String responseDateTime) {
        this.responseDateTime = responseDateTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list reference itself. Later changes made to that list through another
     * reference show up through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the data list. Every field is a String, including the ones whose names suggest
     * numbers, dates or states. Any comparison or arithmetic on them needs an explicit parse,
     * which can throw on non-numeric or null text.
     */
    public static class DataBean {

        private String comboID;
        private String merchantID;
        private String comboName;
        private String comboType;
        /**
         * A single String despite the name, not a collection. Getting several entries out of it
         * means splitting the text.
         */
        private String comboPicList;
        private String comboTitle;
        private String comboDetail;
        private String comboInfo;
        /**
         * Price and discount are text. For example, "12.50" sorts before "9.00" when compared as
         * strings, so compare them only after parsing.
         */
        private String comboPrice;
        private String comboDiscount;
        private String comboDate;
        private String comboUseTime;
        private String comboRule;
        /**
         * Count is text as well. An empty or null value has no numeric meaning until whoever reads
         * it decides how to treat it.
         */
        private String comboCount;
        private String comboState;
        /**
         * The creation and update fields are stored as received, with no format enforced and no
         * link between them.
         */
        private String createTime;
        private String createID;
        private String updateTime;
        private String updateID;

        public String getComboID() {
            return comboID;
        }

        public void setComboID(String comboID) {
            this.comboID = comboID;
        }

        public String getMerchantID() {
            return merchantID;
        }

        public void setMerchantID(String merchantID) {
            this.merchantID = merchantID;
        }

        public String getComboName() {
            return comboName;
        }

        public void setComboName(String comboName) {
            this.comboName = comboName;
        }

        public String getComboType() {
            return comboType;
        }

        public void setComboType(String comboType) {
            this.comboType = comboType;
        }

        public String getComboPicList() {
            return comboPicList;
        }

        public void setComboPicList(String comboPicList) {
            this.comboPicList = comboPicList;
        }

        public String getComboTitle() {
            return comboTitle;
        }

        public void setComboTitle(String comboTitle) {
            this.comboTitle = comboTitle;
        }

        public String getComboDetail() {
            return comboDetail;
        }

        public void setComboDetail(String comboDetail) {
            this.comboDetail = comboDetail;
        }

        public String getComboInfo() {
            return comboInfo;
        }

        public void setComboInfo(String comboInfo) {
            this.comboInfo = comboInfo;
        }

        public String getComboPrice() {
            return comboPrice;
        }

        public void setComboPrice(String comboPrice) {
            this.comboPrice = comboPrice;
        }

        public String getComboDiscount() {
            return comboDiscount;
        }

        public void setComboDiscount(String comboDiscount) {
            this.comboDiscount = comboDiscount;
        }

        public String getComboDate() {
            return comboDate;
        }

        public void setComboDate(String comboDate) {
            this.comboDate = comboDate;
        }

        public String getComboUseTime() {
            return comboUseTime;
        }

        public void setComboUseTime(String comboUseTime) {
            this.comboUseTime = comboUseTime;
        }

        public String getComboRule() {
            return comboRule;
        }

        public void setComboRule(String comboRule) {
            this.comboRule = comboRule;
        }

        public String getComboCount() {
            return comboCount;
        }

        public void setComboCount(String comboCount) {
            this.comboCount = comboCount;
        }

        public String getComboState() {
            return comboState;
        }

        public void setComboState(String comboState) {
            this.comboState = comboState;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateID() {
            return createID;
        }

        public void setCreateID(String createID) {
            this.createID = createID;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateID() {
            return updateID;
        }

        public void setUpdateID(String updateID) {
            this.updateID = updateID;
        }

    }
}
