package com.calmeno.clb.mvp.model.entity;

import com.calmeno.clb.mvp.model.api.ReceiveData;

import java.io.Serializable;

/**
 * A grooming (wash) report as washList lists it: the pet, the owner, the clerk and when; the first of a page carries
 * the page_info of the reply.
 */
public class NursingReportList implements Serializable {
    private String id;
    private String pet_name;
    private String pet_breed;
    private String pet_sex;
    private String pet_thumb;
    private String m_name;
    private String m_phone;
    private String manager_name;
    private String inputtime;
    public ReceiveData.PageInfo page_info;

    public String getId() {
        return id;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getPet_breed() {
        return pet_breed;
    }

    public String getPet_sex() {
        return pet_sex;
    }

    public String getPet_thumb() {
        return pet_thumb;
    }

    public String getM_name() {
        return m_name;
    }

    public String getM_phone() {
        return m_phone;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getInputtime() {
        return inputtime;
    }
}
