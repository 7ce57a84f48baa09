package com.calmeno.clb.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One task of an invitation activity (act activity_list's detail): type 1 a goods prize (goodsname, inventory, price,
 * thumb), 2 a coupon (couponderate off from couponenenough); people to invite for it; state 0 免费领, 1 去邀请 running
 * until end (seconds), 2 领取奖励. The activity's share texts and limit time are handed on to it when it is picked.
 */
public class InviteActivitDetail implements Serializable, MultiItemEntity {
    private String id;
    private String type;
    private String task;
    private String goodsname;
    private String inventory;
    private String price;
    private String thumb;
    private String people;
    private int state;
    private String end;
    private String couponderate;
    private String couponenenough;
    private String discounttype;
    private String showcontent;
    private String showtitle;
    private String showthumb;
    private String limittime;

    @Override
    public int getItemType() {
        return "2".equals(type) ? 2 : 1;
    }

    public String getId() { return id; }
    public String getTask() { return task; }
    public String getGoodsname() { return goodsname; }
    public String getInventory() { return inventory; }
    public String getPrice() { return price; }
    public String getThumb() { return thumb; }
    public String getPeople() { return people; }
    public int getState() { return state; }
    public String getEnd() { return end; }
    public String getCouponderate() { return couponderate; }
    public String getCouponenenough() { return couponenenough; }
    public String getDiscounttype() { return discounttype; }
    public String getShowcontent() { return showcontent; }
    public void setShowcontent(String showcontent) { this.showcontent = showcontent; }
    public String getShowtitle() { return showtitle; }
    public void setShowtitle(String showtitle) { this.showtitle = showtitle; }
    public String getShowthumb() { return showthumb; }
    public void setShowthumb(String showthumb) { this.showthumb = showthumb; }
    public String getLimittime() { return limittime; }
    public void setLimittime(String limittime) { this.limittime = limittime; }
}
