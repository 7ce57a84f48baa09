/*
 * Holds one refund record: its reasons, time, two image lists, type and numeric status, each read
 * and written through a plain getter and setter with no checks. Values come back exactly as
 * stored, so an absent reason is null and an absent status is zero.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ElemeReufndListBean implements Serializable {
    private String cancel_reason;
    /**
     * cancel_reason, reason and refuse_reason are three independent strings; setting one never
     * fills another.
     */
    private String reason;
    private String inputtime;
    /**
     * pictures and photos are separate lists, and their setters keep the passed list itself rather
     * than a copy.
     */
    private List<String> pictures;
    private List<String> photos;
    private String refuse_reason;
    private String type;
    private int status;

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
