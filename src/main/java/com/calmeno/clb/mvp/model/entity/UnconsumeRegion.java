/*
 * A serializable tab bean made of an id, a name, four share fields and a selection flag, each with
 * a getter and setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One tab of the newcomer zone (unconsume_region) with its share texts; check marks the selected tab.
 */
public class UnconsumeRegion implements Serializable {
    private String id;
    private String name;
    /**
     * The sharetitle, sharecontent, shareimg and share_url fields hold the texts used when sharing
     * this tab, and this class passes them through untouched.
     */
    private String sharetitle;
    private String sharecontent;
    private String shareimg;
    private String share_url;
    /**
     * Defaults to false like any boolean field, so every tab starts unselected until
     * setCheck(true) is called on one of them.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
