/*
 * Models a response whose single data object describes a wallet. That object holds identifiers, a
 * wallet type, a withdraw password, two balances with their matching mark and state values, a
 * creation time and a message. The outer class and the nested DataBean are plain mutable holders,
 * with a getter and setter for every field. There are no checks, conversions or derived values.
 * The status, message, responseDateTime and success fields sit beside data and are set
 * independently of it.
 */
package com.solrilix.qqst.emtity;

public class MeOneMoneyBean {

    private int status;
    /**
     * Null until setData is called. A chained call such as getData().getUid() on an instance that
     * never received data throws NullPointerException.
     */
    private DataBean data;
    private String message;
    private String responseDateTime;
    /**
     * Defaults to false. Nothing ties it to status, so the two can disagree.
     */
    private boolean success;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * A single object rather than a list. It pairs each balance with a mark and an int state.
     */
    public static class DataBean {

        private String walletID;
        private String uid;
        /**
         * walletType defaults to 0 when unset, which is indistinguishable from an explicit 0.
         */
        private int walletType;
        private String protectID;
        private String withdrawPassword;
        /**
         * Balances are kept as text. For example, "9.5" compares greater than "10" as a string, so
         * parse both values before comparing or adding them.
         */
        private String qqsT_Balance;
        private String wallet_Balance;
        private String createTime;
        private String qqsT_Mark;
        private String wallet_Mark;
        /**
         * This is separate from the outer response's message field; the two are set independently
         * and may differ.
         */
        private String message;
        /**
         * Both state fields are primitive ints, so an unset state reads as 0, the same as an
         * explicit 0.
         */
        private int qqsT_BalanceState;
        private int wallet_BalanceState;

        public String getWalletID() {
            return walletID;
        }

        public void setWalletID(String walletID) {
            this.walletID = walletID;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getWalletType() {
            return walletType;
        }

        public void setWalletType(int walletType) {
            this.walletType = walletType;
        }

        public String getProtectID() {
            return protectID;
        }

        public void setProtectID(String protectID) {
            this.protectID = protectID;
        }

        public String getWithdrawPassword() {
            return withdrawPassword;
        }

        public void setWithdrawPassword(String withdrawPassword) {
            this.withdrawPassword = withdrawPassword;
        }

        public String getQqsT_Balance() {
            return qqsT_Balance;
        }

        public void setQqsT_Balance(String qqsT_Balance) {
            this.qqsT_Balance = qqsT_Balance;
        }

        public String getWallet_Balance() {
            return wallet_Balance;
        }

        public void setWallet_Balance(String wallet_Balance) {
            this.wallet_Balance = wallet_Balance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getQqsT_Mark() {
            return qqsT_Mark;
        }

        public void setQqsT_Mark(String qqsT_Mark) {
            this.qqsT_Mark = qqsT_Mark;
        }

        public String getWallet_Mark() {
            return wallet_Mark;
        }

        public void setWallet_Mark(String wallet_Mark) {
            this.wallet_Mark = wallet_Mark;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getQqsT_BalanceState() {
            return qqsT_BalanceState;
        }

        public void setQqsT_BalanceState(int qqsT_BalanceState) {
            this.qqsT_BalanceState = qqsT_BalanceState;
        }

        public int getWallet_BalanceState() {
            return wallet_BalanceState;
        }

        public void setWallet_BalanceState(int wallet_BalanceState) {
            this.wallet_BalanceState = wallet_BalanceState;
        }

    }
}
