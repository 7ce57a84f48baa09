package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One photo of an Eleme product.
 */
public class ElemePhotosBean implements Serializable {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
