package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewStoreDistrictIndexEntity implements Serializable {
    private String id;
    private String thumb;
    private String name;
    private String type;
    private String buy;
    private String derate;
    private String specialthumb;
    private String price;
    private String property_price;
    private String real_price;
    private List<String> activity_list;
    private String title;
    private String sub;
    private boolean check;
    private String goodsid;
    private String brandid;
    private String district_id;
    private List<ChildBean> child;
    private String url;
    private String brandname;
    private String scatid;
    private String bcatid;
    private String pettype;
    private String brand_list;
    private String bcat_list;
    private String pettype_list;
    private String activeid;
    private List<GoodsBean> goods;
    private String tips;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getDerate() {
        return derate;
    }

    public void setDerate(String derate) {
        this.derate = derate;
    }

    public String getSpecialthumb() {
        return specialthumb;
    }

    public void setSpecialthumb(String specialthumb) {
        this.specialthumb = specialthumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProperty_price() {
        return property_price;
    }

    public void setProperty_price(String property_price) {
        this.property_price = property_price;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public List<String> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(List<String> activity_list) {
        this.activity_list = activity_list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public boolean getCheck() {
        return check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getBrandid() {
        return brandid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getScatid() {
        return scatid;
    }

    public void setScatid(String scatid) {
        this.scatid = scatid;
    }

    public String getBcatid() {
        return bcatid;
    }

    public void setBcatid(String bcatid) {
        this.bcatid = bcatid;
    }

    public String getPettype() {
        return pettype;
    }

    public void setPettype(String pettype) {
        this.pettype = pettype;
    }

    public String getBrand_list() {
        return brand_list;
    }

    public void setBrand_list(String brand_list) {
        this.brand_list = brand_list;
    }

    public String getBcat_list() {
        return bcat_list;
    }

    public void setBcat_list(String bcat_list) {
        this.bcat_list = bcat_list;
    }

    public String getPettype_list() {
        return pettype_list;
    }

    public void setPettype_list(String pettype_list) {
        this.pettype_list = pettype_list;
    }

    public String getActiveid() {
        return activeid;
    }

    public void setActiveid(String activeid) {
        this.activeid = activeid;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public static class ChildBean implements Serializable {
        private String thumb;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    public static class GoodsBean implements Serializable {
        private String id;
        private String name;
        private String tips;
        private List<String> goods;
        private String thumb;
        private String real_price;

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

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public List<String> getGoods() {
            return goods;
        }

        public void setGoods(List<String> goods) {
            this.goods = goods;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }
    }
}
