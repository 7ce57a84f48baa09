/*
 * Wraps an agent status String and a nested response whose credit info holds a customer type and
 * three amounts. Reaching an amount takes getXiaoye_response(), then getCreditInfo(), then the
 * amount getter. Each step may return null, so every level must be checked before the next call.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MyXiaoYeAuditState implements Serializable {
    private Xiaoye_responseBean xiaoye_response;
    /**
     * agent_status sits beside the nested response, not inside it, so it can be read even when
     * xiaoye_response is null.
     */
    private String agent_status;

    public Xiaoye_responseBean getXiaoye_response() {
        return xiaoye_response;
    }

    public void setXiaoye_response(Xiaoye_responseBean xiaoye_response) {
        this.xiaoye_response = xiaoye_response;
    }

    public String getAgent_status() {
        return agent_status;
    }

    public void setAgent_status(String agent_status) {
        this.agent_status = agent_status;
    }

    public static class Xiaoye_responseBean implements Serializable {
        private CreditInfoBean creditInfo;

        public CreditInfoBean getCreditInfo() {
            return creditInfo;
        }

        public void setCreditInfo(CreditInfoBean creditInfo) {
            this.creditInfo = creditInfo;
        }

        public static class CreditInfoBean implements Serializable {
            private String custType;
            /**
             * creditAmount, usableAmount and billAmount are Strings. To compare them, for example
             * usable "3000" against credit "5000", each must be parsed first.
             */
            private String creditAmount;
            private String usableAmount;
            private String billAmount;

            public String getCustType() {
                return custType;
            }

            public void setCustType(String custType) {
                this.custType = custType;
            }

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

            public String getBillAmount() {
                return billAmount;
            }

            public void setBillAmount(String billAmount) {
                this.billAmount = billAmount;
            }
        }
    }
}
