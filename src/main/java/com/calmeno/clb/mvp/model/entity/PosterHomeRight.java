package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 海报: one poster of the chosen class, its name and picture.
 */
public class PosterHomeRight implements Serializable {
    private String id;
    private String name;
    private String thumb;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }
}
