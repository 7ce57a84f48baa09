/*
 * Holds an id and a name as Strings with getters and setters; it has no level field, so nothing in
 * it tells a province from a city.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 省份/城市 (provinceLists, get_city_lists 的列表项)
 */
public class NewProvince implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
