package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A QR code that a poster can carry (its name and picture); delect shows its checkbox in delete mode, check marks it
 * chosen.
 */
public class PosterQRCode implements Serializable {
    private String id;
    private String name;
    private String thumb;
    private boolean delect;
    private boolean check;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getThumb() { return thumb; }
    public boolean isDelect() { return delect; }
    public void setDelect(boolean delect) { this.delect = delect; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
}
