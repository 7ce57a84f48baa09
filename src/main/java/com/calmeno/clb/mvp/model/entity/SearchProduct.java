/*
 * Carries one search-result product as text fields plus a list of promotion entries, all read
 * through getters. With no setters or constructor, these private fields are assigned only through
 * reflection or Java deserialization, and any field left unassigned stays null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A product of the mall's search results (act pro_list): picture, name, spec and unit, stock,
 * purchase and retail price, whether it ships from JD (type "1"), and its promotions.
 */
public class SearchProduct implements Serializable {
    private String id;
    private String name;
    private String thumb;
    private String type;
    private String spec;
    private String unit;
    /**
     * Stock is held as text, so a caller that compares or sums it must parse it and handle null or
     * non-numeric values.
     */
    private String inventory;
    private String real_price;
    private String marketprice;
    /**
     * Null when no promotions were set, so callers must check it before iterating.
     */
    private List<ActivityListBean> activity_list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnit() {
        return unit;
    }

    public String getInventory() {
        return inventory;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public List<ActivityListBean> getActivity_list() {
        return activity_list;
    }

    /**
     * Implements Serializable as well, which Java serialization of the product needs because
     * activity_list holds these entries.
     */
    public static class ActivityListBean implements Serializable {
        private String range;
        private String type;
        private String buy;
        private String derate;

        public String getRange() {
            return range;
        }

        public String getType() {
            return type;
        }

        public String getBuy() {
            return buy;
        }

        public String getDerate() {
            return derate;
        }

    }
}
