package com.calmeno.clb.mvp.model.entity;

/**
 * One row of a statistics ranking (old tablet statistics pages): a name and its value.
 */
public class MarketStatistics {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
