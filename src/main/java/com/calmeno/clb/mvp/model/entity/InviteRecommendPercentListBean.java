package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One slot of an invitation task's progress: a shop that joined (truename, thumb), or, with type 1,
 * the empty slot the screen adds while people are still needed.
 */
public class InviteRecommendPercentListBean implements Serializable {
    private int type;
    private String truename;
    private String thumb;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTruename() {
        return truename;
    }

    public String getThumb() {
        return thumb;
    }
}
