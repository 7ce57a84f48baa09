package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A zone tab under the mall home (act bottom_district_banner): its id, name and the line under the name.
 */
public class NewStoreBottomDistrictBannerEntity implements Serializable {
    private String id;
    private String name;
    private String tips;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTips() {
        return tips;
    }
}
