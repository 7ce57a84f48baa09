/*
 * Wraps a CreditInfoBean with the usable, credit and bill amounts as strings, each with a getter
 * and setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * The credit line's state (xiaoye_sign_request, /customer/credit): usable, total and billed
 * amounts.
 */
public class XiaoyeYichuData implements Serializable {
    private CreditInfoBean creditInfo;

    public CreditInfoBean getCreditInfo() {
        return creditInfo;
    }

    public void setCreditInfo(CreditInfoBean creditInfo) {
        this.creditInfo = creditInfo;
    }

    /**
     * A separate type from XiaoYeUserInfo.CreditInfoBean: it shares the two amount names but has
     * billAmount in place of custType, so the two types are not interchangeable.
     */
    public static class CreditInfoBean implements Serializable {
        private String usableAmount;
        private String creditAmount;
        /**
         * All three amounts are text, and nothing here ties them together, so parse each one
         * before comparing them.
         */
        private String billAmount;

        public String getUsableAmount() {
            return usableAmount;
        }

        public void setUsableAmount(String usableAmount) {
            this.usableAmount = usableAmount;
        }

        public String getCreditAmount() {
            return creditAmount;
        }

        public void setCreditAmount(String creditAmount) {
            this.creditAmount = creditAmount;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }
    }
}
