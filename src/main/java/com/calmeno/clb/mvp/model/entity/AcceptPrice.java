package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * The reply to a referral prize claim (accept_prize): the claim record and the prize it is for.
 */
public class AcceptPrice implements Serializable {
    private String id;
    private String prize_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }
}
