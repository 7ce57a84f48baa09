package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A saved poster: its name, the template's picture (thumb) and the shop's own made from it (mythumb); delect shows its
 * checkbox in delete mode, check marks it chosen.
 */
public class PosterSave implements Serializable {
    private String id;
    private String name;
    private String thumb;
    private String mythumb;
    private boolean delect;
    private boolean check;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getThumb() { return thumb; }
    public String getMythumb() { return mythumb; }
    public boolean isDelect() { return delect; }
    public void setDelect(boolean delect) { this.delect = delect; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
}
