/*
 * Carries four unread counts and exposes them only through getters. As primitive ints, any count
 * left unset reads 0 rather than null, so callers can add the counts or show them directly.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 消息中心各类的未读条数: 系统消息, 商学院视频消息, 活动消息, 寄养视频请求.
 */
public class MessageCenters implements Serializable {
    private int sys_message;
    private int video_message;
    private int active_message;
    private int foster_message;

    public int getSys_message() {
        return sys_message;
    }

    public int getVideo_message() {
        return video_message;
    }

    public int getActive_message() {
        return active_message;
    }

    public int getFoster_message() {
        return foster_message;
    }
}
