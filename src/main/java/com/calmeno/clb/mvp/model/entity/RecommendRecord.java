package com.calmeno.clb.mvp.model.entity;

/**
 * 推荐记录: a shop registered through this shop's referral link, its phone, version level and status, with the times
 * it registered, was audited and upgraded (seconds, "0" none); open says whether its row shows those times.
 */
public class RecommendRecord {
    private String shopname;
    private String phone;
    private String level;
    private String shop_status;
    private String inputtime;
    private String audittime;
    private String upgradetime;
    private boolean open;

    public String getShopname() { return shopname; }
    public String getPhone() { return phone; }
    public String getLevel() { return level; }
    public String getShop_status() { return shop_status; }
    public String getInputtime() { return inputtime; }
    public String getAudittime() { return audittime; }
    public String getUpgradetime() { return upgradetime; }
    public boolean isOpen() { return open; }
    public void setOpen(boolean open) { this.open = open; }
}
