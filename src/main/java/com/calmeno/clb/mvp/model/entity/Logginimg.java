/*
 * Holds two image addresses, img and sunmi_img, as Strings with getters and setters. toString
 * prints both in quotes, so a missing one shows as 'null'.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * 登录页背景图
 */
public class Logginimg {

    private String img;
    private String sunmi_img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSunmi_img() {
        return sunmi_img;
    }

    public void setSunmi_img(String sunmi_img) {
        this.sunmi_img = sunmi_img;
    }

    @Override
    public String toString() {
        return "Logginimg{" +
                "img='" + img + '\'' +
                ", sunmi_img='" + sunmi_img + '\'' +
                '}';
    }
}
