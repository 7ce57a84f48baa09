package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One parcel of a mall order: its tracking number (code), the carrier's name and code.
 */
public class LogisticsCommon implements Serializable {
    private String code;
    private String logisticsname;
    private String logisticscode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLogisticsname() {
        return logisticsname;
    }

    public void setLogisticsname(String logisticsname) {
        this.logisticsname = logisticsname;
    }

    public String getLogisticscode() {
        return logisticscode;
    }

    public void setLogisticscode(String logisticscode) {
        this.logisticscode = logisticscode;
    }
}
