/*
 * Four text fields with getters only and no setters, so an instance is filled only by reflection
 * or deserialization and other code can only read it.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A featured brand on the mall home (act brand_list).
 */
public class NewStoreBrandEntity implements Serializable {
    private String id;
    private String name;
    private String thumb;
    private String specialthumb;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSpecialthumb() {
        return specialthumb;
    }
}
