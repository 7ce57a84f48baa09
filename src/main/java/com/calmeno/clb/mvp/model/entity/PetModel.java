/*
 * Stores one album entry as an id, a text timestamp and a list of picture sources, each with a
 * getter and a setter. The list may be null or empty, so callers should check it before showing
 * pictures.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;
import java.io.Serializable;

/**
 * A pet photo album entry: its pictures and when it was added.
 */
public class PetModel implements Serializable {
    private String id;
    private String inputtime;
    private List<String> src;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public List<String> getSrc() {
        return src;
    }

    public void setSrc(List<String> src) {
        this.src = src;
    }
}
