package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MyXiaoYeAuditState implements Serializable {
    private Xiaoye_responseBean xiaoye_response;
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
        private String creditInfo;

        public String getCreditInfo() {
            return creditInfo;
        }

        public void setCreditInfo(String creditInfo) {
            this.creditInfo = creditInfo;
        }
    }
}
