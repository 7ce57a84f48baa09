/*
 * Extends the imported LocalMedia with two extra strings, fileUrl and jinju_thumb, each null until
 * set; all other media state comes from the parent class.
 */
package com.calmeno.clb.mvp.model.entity;

import com.luck.picture.lib.entity.LocalMedia;

public class LocalMedias extends LocalMedia {

    private String fileUrl;
    private String jinju_thumb;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getJinju_thumb() {
        return jinju_thumb;
    }

    public void setJinju_thumb(String jinju_thumb) {
        this.jinju_thumb = jinju_thumb;
    }
}
