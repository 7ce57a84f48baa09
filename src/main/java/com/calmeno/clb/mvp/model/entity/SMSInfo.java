package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class SMSInfo implements Serializable {
    public String iscashier;
    public String iscard;
    public String istopup;
    public String isretreat;
    public String isremind;

    public String getIscashier() {
        return iscashier;
    }

    public void setIscashier(String iscashier) {
        this.iscashier = iscashier;
    }

    public String getIscard() {
        return iscard;
    }

    public void setIscard(String iscard) {
        this.iscard = iscard;
    }

    public String getIstopup() {
        return istopup;
    }

    public void setIstopup(String istopup) {
        this.istopup = istopup;
    }

    public String getIsretreat() {
        return isretreat;
    }

    public void setIsretreat(String isretreat) {
        this.isretreat = isretreat;
    }

    public String getIsremind() {
        return isremind;
    }

    public void setIsremind(String isremind) {
        this.isremind = isremind;
    }
}
