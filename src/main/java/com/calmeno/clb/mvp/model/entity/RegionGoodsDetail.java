/*
 * Carries one product's detail page as twenty-one private String fields, each with a plain getter
 * and setter and no logic between them. The fields fall into goods data (id, name, picture,
 * prices, property, brand), supplier (agentid, agent_name, agent_thumb), counts and g_limit
 * fields, content, and the share block.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * Detail of one newcomer-zone product (unconsume_region_detail), with its supplier and share texts.
 */
public class RegionGoodsDetail implements Serializable {
    private String id;
    private String goodsname;
    private String thumb;
    /**
     * price and property_price are stored side by side. Nothing in the class links property_price
     * to propertyid or picks one price over the other.
     */
    private String price;
    private String property_price;
    private String marketprice;
    private String propertyid;
    private String propertyname;
    private String brand_name;
    private String agentid;
    private String agent_name;
    private String agent_thumb;
    /**
     * all_nums and costnums are counts kept as text. A derived figure, such as all_nums "10" minus
     * costnums "3" giving 7, has to be computed by the caller after parsing both.
     */
    private String all_nums;
    private String costnums;
    /**
     * g_limit_type and g_limit_nums are stored exactly as given; this class does not interpret
     * either one.
     */
    private String g_limit_type;
    private String g_limit_nums;
    private String content;
    /**
     * The four share fields are independent. A missing one stays null rather than falling back to
     * goodsname or thumb.
     */
    private String sharetitle;
    private String sharecontent;
    private String shareimg;
    private String share_url;

    /**
     * Every setter here accepts null or empty text and overwrites the previous value without any
     * check.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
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

    public String getProperty_price() {
        return property_price;
    }

    public void setProperty_price(String property_price) {
        this.property_price = property_price;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getPropertyid() {
        return propertyid;
    }

    public void setPropertyid(String propertyid) {
        this.propertyid = propertyid;
    }

    public String getPropertyname() {
        return propertyname;
    }

    public void setPropertyname(String propertyname) {
        this.propertyname = propertyname;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public String getSharecontent() {
        return sharecontent;
    }

    public void setSharecontent(String sharecontent) {
        this.sharecontent = sharecontent;
    }

    public String getShareimg() {
        return shareimg;
    }

    public void setShareimg(String shareimg) {
        this.shareimg = shareimg;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
