/*
 * Holds one device entry as an id, a name and a url, each a String read and written directly. It
 * implements Serializable, and every field is null until set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewFosterDeviceListData implements Serializable {
    private String id;
    private String name;
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
