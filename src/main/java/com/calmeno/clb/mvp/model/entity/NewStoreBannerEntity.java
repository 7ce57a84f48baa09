/*
 * Ten named lists of ChildBean items make up the outer object, each with a getter and setter.
 * DataBean pairs an id with a ChildBean list, but no field of the outer class uses it; the outer
 * lists hold ChildBean directly. Every value stays a string or a nested list, with no parsing or
 * defaults. A list the source omits is therefore null rather than empty, and callers must check
 * before iterating. Serializing an instance walks every non-null list, so each element type, down
 * to AdChildBean, must be Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The banners of the mall home's pages (act banner_list): each position (DataBean, by id) holds
 * its ads (ChildBean); an ad's type says where a tap leads and the other fields what it opens.
 */
public class NewStoreBannerEntity implements Serializable {
    /**
     * These ten lists share one element type but are independent: nothing here copies, merges or
     * reorders them, and the order inside each is whatever was stored.
     */
    private List<DataBean.ChildBean> cat_banner;
    private List<DataBean.ChildBean> dog_banner;
    private List<DataBean.ChildBean> rec_header;
    private List<DataBean.ChildBean> rec_region;
    private List<DataBean.ChildBean> rec_seckill_banner;
    private List<DataBean.ChildBean> rec_goods_discount_bottom;
    private List<DataBean.ChildBean> rec_brand_discount_bottom;
    private List<DataBean.ChildBean> rec_activity_top;
    private List<DataBean.ChildBean> rec_activity_bottom;
    private List<DataBean.ChildBean> dropshipping_banner;

    /**
     * Returns the stored list itself, so a change a caller makes to it shows up in this object.
     */
    public List<DataBean.ChildBean> getCat_banner() {
        return cat_banner;
    }

    public List<DataBean.ChildBean> getDog_banner() {
        return dog_banner;
    }

    /**
     * Stores the given list as is; null is accepted and is later returned by the getter.
     */
    public void setCat_banner(List<DataBean.ChildBean> cat_banner) {
        this.cat_banner = cat_banner;
    }

    public void setDog_banner(List<DataBean.ChildBean> dog_banner) {
        this.dog_banner = dog_banner;
    }

    public List<DataBean.ChildBean> getRec_header() {
        return rec_header;
    }

    public void setRec_header(List<DataBean.ChildBean> rec_header) {
        this.rec_header = rec_header;
    }

    public List<DataBean.ChildBean> getRec_region() {
        return rec_region;
    }

    public void setRec_region(List<DataBean.ChildBean> rec_region) {
        this.rec_region = rec_region;
    }

    public List<DataBean.ChildBean> getRec_seckill_banner() {
        return rec_seckill_banner;
    }

    public void setRec_seckill_banner(List<DataBean.ChildBean> rec_seckill_banner) {
        this.rec_seckill_banner = rec_seckill_banner;
    }

    public List<DataBean.ChildBean> getRec_goods_discount_bottom() {
        return rec_goods_discount_bottom;
    }

    public void setRec_goods_discount_bottom(List<DataBean.ChildBean> rec_goods_discount_bottom) {
        this.rec_goods_discount_bottom = rec_goods_discount_bottom;
    }

    public List<DataBean.ChildBean> getRec_brand_discount_bottom() {
        return rec_brand_discount_bottom;
    }

    public void setRec_brand_discount_bottom(List<DataBean.ChildBean> rec_brand_discount_bottom) {
        this.rec_brand_discount_bottom = rec_brand_discount_bottom;
    }

    public List<DataBean.ChildBean> getRec_activity_top() {
        return rec_activity_top;
    }

    public void setRec_activity_top(List<DataBean.ChildBean> rec_activity_top) {
        this.rec_activity_top = rec_activity_top;
    }

    public List<DataBean.ChildBean> getRec_activity_bottom() {
        return rec_activity_bottom;
    }

    public void setRec_activity_bottom(List<DataBean.ChildBean> rec_activity_bottom) {
        this.rec_activity_bottom = rec_activity_bottom;
    }

    public List<DataBean.ChildBean> getDropshipping_banner() {
        return dropshipping_banner;
    }

    public void setDropshipping_banner(List<DataBean.ChildBean> dropshipping_banner) {
        this.dropshipping_banner = dropshipping_banner;
    }

    /**
     * Has getters but no setters, so id and child can only be filled from inside the class, by
     * reflection or by deserialization.
     */
    public static class DataBean implements Serializable {
        private String id;
        /**
         * Stays null unless filled; no empty list is created here.
         */
        private List<ChildBean> child;

        public String getId() {
            return id;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * Every identifier here is a string, so comparing ids compares text: "07" and "7" are
         * different values.
         */
        public static class ChildBean implements Serializable {
            private String id;
            private String name;
            private String thumb;
            /**
             * No method here checks that the fields a given type needs are present, so any of url,
             * goodsid, activeid and the rest may be null.
             */
            private String type;
            private String url;
            private String goodsid;
            private String activeid;
            private String brandid;
            private String brandname;
            private String scatid;
            private String bcatid;
            private String pettype;
            /**
             * Unlike the string fields, these three lists have getters but no setters. Only
             * reflection or deserialization fills them, and they stay null otherwise.
             */
            private List<AdChildBean> brand_list;
            private List<AdChildBean> bcat_list;
            private List<AdChildBean> pettype_list;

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

            public String getUrl() {
                return url;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public String getActiveid() {
                return activeid;
            }

            public String getBrandid() {
                return brandid;
            }

            public String getBrandname() {
                return brandname;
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

            /**
             * Returns the stored list, which is null until filled; check before iterating.
             */
            public List<AdChildBean> getBrand_list() {
                return brand_list;
            }

            public List<AdChildBean> getBcat_list() {
                return bcat_list;
            }

            public List<AdChildBean> getPettype_list() {
                return pettype_list;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public void setActiveid(String activeid) {
                this.activeid = activeid;
            }

            public void setBrandid(String brandid) {
                this.brandid = brandid;
            }

            public void setBrandname(String brandname) {
                this.brandname = brandname;
            }

            public void setScatid(String scatid) {
                this.scatid = scatid;
            }

            public void setBcatid(String bcatid) {
                this.bcatid = bcatid;
            }

            public void setPettype(String pettype) {
                this.pettype = pettype;
            }
        }
    }
}
