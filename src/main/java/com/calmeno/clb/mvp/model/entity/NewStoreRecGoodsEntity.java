package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A recommended product of a zone tab of the mall home (act bottom_district_list), with its promotions.
 */
public class NewStoreRecGoodsEntity implements Serializable {
    private String id;
    private String name;
    private String thumb;
    private String real_price;
    private List<SearchProduct.ActivityListBean> activity_list;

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

    public List<SearchProduct.ActivityListBean> getActivity_list() {
        return activity_list;
    }
}
