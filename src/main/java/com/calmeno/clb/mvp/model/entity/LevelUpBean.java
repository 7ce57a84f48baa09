package com.calmeno.clb.mvp.model.entity;

/**
 * A shop of the chain (act shop_list): the parent shop has parentid "0". check is the screen's own mark of the
 * shops picked for renewal.
 */
public class LevelUpBean {
    private String id;
    private String shopname;
    private String parentid;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getShopname() {
        return shopname;
    }

    public String getParentid() {
        return parentid;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
