/*
 * Holds one message-centre entry as eight String fields with getters only. With no setters, other
 * code cannot change an entry through its API.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 消息中心列表的一条消息: 标题, 副标题, 图片, 发送时间 (秒), 是否已读 ("1" 已读), 跳转方式 ("0" 不跳转) 与跳转内容.
 */
public class MessageCentersList implements Serializable {
    private String id;
    private String title;
    private String sub_title;
    private String thumb;
    /**
     * send_time is kept as a String, so it must be parsed to a number before it can become a date.
     * An empty or non-numeric value fails that parse.
     */
    private String send_time;
    private String is_read;
    private String jump_type;
    private String jump_detail;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSend_time() {
        return send_time;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getJump_detail() {
        return jump_detail;
    }
}
