/*
 * Records which feature guides one account, keyed by its phone number, has already been shown,
 * with one boolean flag per guide. It is Serializable, so a whole record can be serialized and
 * read back as one object.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 一个账号 (手机号) 已看过的功能引导; 每个引导对一个账号只显示一次
 */
public class GuideUserEntity implements Serializable {
    /**
     * Phone is set only by the constructor and has no setter, so a record stays tied to one
     * account.
     */
    private String phone;
    /** 营销 */
    private boolean yx;
    /** 营销-套餐组合 */
    private boolean yx_tczh;
    /** 库存管理 */
    private boolean kcgl;
    /** 洗护报告 */
    private boolean xhbg;
    /** 商城 */
    private boolean sc;
    /** 盘点管理 */
    private boolean pdgl;

    /**
     * Every flag starts false, so each guide counts as unseen until its setter marks it.
     */
    public GuideUserEntity(String phone) {
        this.phone = phone;
    }

    public String getPhone() { return phone; }
    public boolean isYx() { return yx; }
    public void setYx(boolean yx) { this.yx = yx; }
    public boolean isYx_tczh() { return yx_tczh; }
    public void setYx_tczh(boolean yx_tczh) { this.yx_tczh = yx_tczh; }
    public boolean isKcgl() { return kcgl; }
    public void setKcgl(boolean kcgl) { this.kcgl = kcgl; }
    public boolean isXhbg() { return xhbg; }
    public void setXhbg(boolean xhbg) { this.xhbg = xhbg; }
    public boolean isSc() { return sc; }
    public void setSc(boolean sc) { this.sc = sc; }
    public boolean isPdgl() { return pdgl; }
    public void setPdgl(boolean pdgl) { this.pdgl = pdgl; }
}
