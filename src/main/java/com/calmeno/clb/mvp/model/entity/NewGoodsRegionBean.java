/*
 * Holds a zone's header data: tab categories, banners and share texts. Only getters are declared
 * and there is no constructor, so an instance built with new returns null from every getter;
 * values can arrive only through field-level access such as reflection. The class and its nested
 * classes implement Serializable, so Java serialization can write the tree together.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A mall zone's head (act region_banner): its category tabs, its banners and its share link.
 */
public class NewGoodsRegionBean implements Serializable {
    /**
     * The getters return these lists themselves, so a change through a returned list alters this
     * object. Either list may be null.
     */
    private List<CatListBean> cat_list;
    private List<BannerListBean> banner_list;
    /**
     * The four share fields are independent Strings, and nothing checks that the url is set when a
     * title or thumb is.
     */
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

    /**
     * A tab is only an id and a name, both Strings with no setter.
     */
    public static class CatListBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A banner carries several possible targets at once: brand, small and big category, pet type,
     * goods and activity ids. type is a String, and this class does not pick which target applies.
     */
    public static class BannerListBean implements Serializable {
        private String id;
        private String thumb;
        private String type;
        private String name;
        private String url;
        private String brandname;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;
        private String activeid;
        /**
         * These three lists share the element type AdChildBean. Each may be null, and each getter
         * returns the stored list itself.
         */
        private List<AdChildBean> brand_list;
        private List<AdChildBean> bcat_list;
        private List<AdChildBean> pettype_list;

        public String getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getScatid() {
            return scatid;
        }

        public String getBcatid() {
            return bcatid;
        }

        public String getPettype() {
            return pettype;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getActiveid() {
            return activeid;
        }

        public List<AdChildBean> getBrand_list() {
            return brand_list;
        }

        public List<AdChildBean> getBcat_list() {
            return bcat_list;
        }

        public List<AdChildBean> getPettype_list() {
            return pettype_list;
        }
    }
}
