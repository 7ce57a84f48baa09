package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class StockStoreProduct implements Serializable {
    private String numbers;
    private String brand_activity;
    private String coupon_list;
    private String id;
    private String share_url;
    private String thumb;
    private String price;
    private String propertyname;
    private String goodsname;
    private String inventory;
    private String all_nums;
    private String costnums;
    private String g_limit_type;
    private String g_limit_nums;
    private String type;
    private String name;
    private String sellprice;
    private ActivityBean activity;
    private String jd_extra;
    private String agent_name;
    private String agent_thumb;
    private List<String> photos;
    private String sendprice;
    private List<String> property;
    private String property_name;
    private String propertyid;
    private String content;

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getBrand_activity() {
        return brand_activity;
    }

    public void setBrand_activity(String brand_activity) {
        this.brand_activity = brand_activity;
    }

    public String getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(String coupon_list) {
        this.coupon_list = coupon_list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPropertyname() {
        return propertyname;
    }

    public void setPropertyname(String propertyname) {
        this.propertyname = propertyname;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getAll_nums() {
        return all_nums;
    }

    public void setAll_nums(String all_nums) {
        this.all_nums = all_nums;
    }

    public String getCostnums() {
        return costnums;
    }

    public void setCostnums(String costnums) {
        this.costnums = costnums;
    }

    public String getG_limit_type() {
        return g_limit_type;
    }

    public void setG_limit_type(String g_limit_type) {
        this.g_limit_type = g_limit_type;
    }

    public String getG_limit_nums() {
        return g_limit_nums;
    }

    public void setG_limit_nums(String g_limit_nums) {
        this.g_limit_nums = g_limit_nums;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSellprice() {
        return sellprice;
    }

    public void setSellprice(String sellprice) {
        this.sellprice = sellprice;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public String getJd_extra() {
        return jd_extra;
    }

    public void setJd_extra(String jd_extra) {
        this.jd_extra = jd_extra;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getAgent_thumb() {
        return agent_thumb;
    }

    public void setAgent_thumb(String agent_thumb) {
        this.agent_thumb = agent_thumb;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public String getSendprice() {
        return sendprice;
    }

    public void setSendprice(String sendprice) {
        this.sendprice = sendprice;
    }

    public List<String> getProperty() {
        return property;
    }

    public void setProperty(List<String> property) {
        this.property = property;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getPropertyid() {
        return propertyid;
    }

    public void setPropertyid(String propertyid) {
        this.propertyid = propertyid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static class ActivityBean implements Serializable {
        private String goods_activity;
        private String brand_activity;

        public String getGoods_activity() {
            return goods_activity;
        }

        public void setGoods_activity(String goods_activity) {
            this.goods_activity = goods_activity;
        }

        public String getBrand_activity() {
            return brand_activity;
        }

        public void setBrand_activity(String brand_activity) {
            this.brand_activity = brand_activity;
        }
    }
}
