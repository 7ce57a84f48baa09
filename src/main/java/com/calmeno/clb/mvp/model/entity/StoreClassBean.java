package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A category of the shop's Meituan store (catList), with its second-level categories.
 */
public class StoreClassBean implements Serializable {
    private String name;
    private List<StoreClassBean> children;

    public String getName() {
        return name;
    }

    public List<StoreClassBean> getChildren() {
        return children;
    }
}
