package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 开屏广告: 图片、标题与点击后的跳转 (jump_type 跳转类型, detail 跳转的 id 或网址, jump_to 跳转页面)
 */
public class KPData implements Serializable {
    private String id;
    private String title;
    private String thumb;
    private String jump_type;
    private String jump_to;
    private String detail;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getThumb() { return thumb; }
    public String getJump_type() { return jump_type; }
    public String getJump_to() { return jump_to; }
    public String getDetail() { return detail; }

    @Override
    public String toString() {
        return "KPData{id='" + id + "', title='" + title + "', thumb='" + thumb + "', jump_type='" + jump_type
                + "', jump_to='" + jump_to + "', detail='" + detail + "'}";
    }
}
