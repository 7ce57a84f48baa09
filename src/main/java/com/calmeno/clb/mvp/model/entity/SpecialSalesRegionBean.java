/*
 * Carries the special-sale zone head as read-only data: its category tabs, its banners and four
 * share fields. Its banner entries inherit every field from NewGoodsRegionBean.BannerListBean, so
 * changing that type changes both zones.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The special-sale zone's head (act region_banner, type 1): its category tabs, its banners (the same
 * as the new-product zone's) and its share link.
 */
public class SpecialSalesRegionBean implements Serializable {
    private List<CatListBean> cat_list;
    private List<BannerListBean> banner_list;
    private String share_url;
    private String share_thumb;
    private String share_title;
    private String share_content;

    public List<CatListBean> getCat_list() {
        return cat_list;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_thumb() {
        return share_thumb;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public static class CatListBean implements Serializable {
        private String id;
        private String catname;

        public String getId() {
            return id;
        }

        public String getCatname() {
            return catname;
        }
    }

    /**
     * Subclassing gives this list a distinct element type while it inherits the parent's fields
     * and accessors. The parent must stay Serializable for a non-empty banner list to serialize
     * with this class.
     */
    public static class BannerListBean extends NewGoodsRegionBean.BannerListBean {
    }
}
