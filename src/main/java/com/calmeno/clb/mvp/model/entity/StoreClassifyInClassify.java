package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A brand that sells in the chosen category (act catetory_list): its id, name and logo.
 */
public class StoreClassifyInClassify implements Serializable {
    private String brandid;
    private String name;
    private String thumb;

    public String getBrandid() {
        return brandid;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }
}
