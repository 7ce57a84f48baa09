/*
 * A mutable, Serializable wrapper around a single competence string, which is stored and returned
 * unchanged.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewMangerShopInfo implements Serializable {
    private String competence;

    public String getCompetence() {
        return competence;
    }

    public void setCompetence(String competence) {
        this.competence = competence;
    }
}
