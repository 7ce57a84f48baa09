/*
 * Holds the four text pieces of a share (title, content, link and image), each with a getter and a
 * setter, so the object can be filled from a reply or built by hand.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * What the invite screen shares: title, text, link and image.
 */
public class ShareBean implements Serializable {
    private String title;
    private String content;
    /**
     * The link is stored as given and is neither checked nor encoded here.
     */
    private String share_url;
    private String thumb;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
}
