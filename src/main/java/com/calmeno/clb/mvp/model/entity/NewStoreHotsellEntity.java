package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A hot-selling product of a pet page of the mall home (act hotselllist).
 */
public class NewStoreHotsellEntity implements Serializable {
    private String id;
    private String name;
    private String thumb;
    private String real_price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getReal_price() {
        return real_price;
    }
}
