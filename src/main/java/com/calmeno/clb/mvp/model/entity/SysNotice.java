package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class SysNotice implements Serializable {
    private int has_notice;

    public int getHas_notice() {
        return has_notice;
    }

    public void setHas_notice(int has_notice) {
        this.has_notice = has_notice;
    }
}
