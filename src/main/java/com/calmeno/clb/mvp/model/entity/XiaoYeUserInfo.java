/*
 * Wraps one CreditInfoBean holding a credit amount, a usable amount and a customer type, all
 * strings with getters and setters.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class XiaoYeUserInfo implements Serializable {
    /**
     * Null until it is set or filled, so check getCreditInfo() for null before reading its fields.
     */
    private CreditInfoBean creditInfo;

    public CreditInfoBean getCreditInfo() {
        return creditInfo;
    }

    public void setCreditInfo(CreditInfoBean creditInfo) {
        this.creditInfo = creditInfo;
    }

    public static class CreditInfoBean implements Serializable {
        /**
         * creditAmount and usableAmount are strings, so parse them before any arithmetic.
         */
        private String creditAmount;
        private String usableAmount;
        /**
         * The customer type is kept as text, and no values are checked here.
         */
        private String custType;

        public String getCreditAmount() {
            return creditAmount;
        }

        public void setCreditAmount(String creditAmount) {
            this.creditAmount = creditAmount;
        }

        public String getUsableAmount() {
            return usableAmount;
        }

        public void setUsableAmount(String usableAmount) {
            this.usableAmount = usableAmount;
        }

        public String getCustType() {
            return custType;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }
    }
}
