package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One Meituan brand of act brand_list: its id and its name.
 */
public class MeituanBrandEntity implements Serializable {
    private String value_id;
    private String value;

    public String getValue_id() {
        return value_id;
    }

    public String getValue() {
        return value;
    }
}
