package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Progress of an invitation task: people to invite, people still needed, and those who joined.
 */
public class InviteRecommendPercentBean implements Serializable {
    private String people;
    private String need_people;
    private List<InviteRecommendPercentListBean> list = new ArrayList<>();

    public String getPeople() {
        return people;
    }

    public String getNeed_people() {
        return need_people;
    }

    public List<InviteRecommendPercentListBean> getList() {
        return list;
    }
}
