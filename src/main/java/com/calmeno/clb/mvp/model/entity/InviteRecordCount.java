package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One figure of the invitation statistics (act stat): its name and its total, e.g. 短信 / 300.
 */
public class InviteRecordCount implements Serializable {
    private String name;
    private String total;

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }
}
