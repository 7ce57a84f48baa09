/*
 * Holds one member search hit: id, name, two phone strings, a pet string and a list of card
 * entries. It has only getters and setters with no checks, and every field is null until it is
 * set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewMenbersSearchResult implements Serializable {
    private String id;
    private String name;
    /**
     * mask_phone and phone are separate fields; neither setter touches the other, so setting one
     * leaves the other as it was, possibly null.
     */
    private String mask_phone;
    private String pet;
    private List<NewCashierConsumeList.ProListBean.CiCardBean> ciCardBeans;
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMask_phone() {
        return mask_phone;
    }

    public void setMask_phone(String mask_phone) {
        this.mask_phone = mask_phone;
    }

    public String getPet() {
        return pet;
    }

    public void setPet(String pet) {
        this.pet = pet;
    }

    public List<NewCashierConsumeList.ProListBean.CiCardBean> getCiCardBeans() {
        return ciCardBeans;
    }

    public void setCiCardBeans(List<NewCashierConsumeList.ProListBean.CiCardBean> ciCardBeans) {
        this.ciCardBeans = ciCardBeans;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
