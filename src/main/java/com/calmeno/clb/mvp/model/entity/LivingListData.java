/*
 * Holds one living animal list entry: its id, isonline, name, breedname, two prices, sex and state
 * as Strings, a check flag, and a list of LivingUrlBean media entries. The prices are text, so
 * they are parsed before any comparison.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class LivingListData implements Serializable {
    private String id;
    private String isonline;
    private String name;
    private String breedname;
    /**
     * p_price and sell_price are separate Strings; nothing here relates one to the other.
     */
    private String p_price;
    private String sell_price;
    private String sex;
    /**
     * State is a String here, unlike the int state of the insurance types.
     */
    private String state;
    /**
     * Check is the only boolean field; it starts false and changes only through setCheck.
     */
    private boolean check;
    /**
     * Null until set, so callers check it before iterating.
     */
    private List<LivingUrlBean> living_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsonline() {
        return isonline;
    }

    public void setIsonline(String isonline) {
        this.isonline = isonline;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBreedname() {
        return breedname;
    }

    public void setBreedname(String breedname) {
        this.breedname = breedname;
    }

    public String getP_price() {
        return p_price;
    }

    public void setP_price(String p_price) {
        this.p_price = p_price;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<LivingUrlBean> getLiving_url() {
        return living_url;
    }

    public void setLiving_url(List<LivingUrlBean> living_url) {
        this.living_url = living_url;
    }

    /**
     * Static and Serializable, so the living_url entries can be serialized together with the outer
     * entry; each pairs a type with a url.
     */
    public static class LivingUrlBean implements Serializable {
        private String type;
        private String url;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
