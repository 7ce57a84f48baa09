package com.calmeno.clb.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 邀请任务: type 1 rewards goods, type 2 a coupon. tasktype "1" asks to buy a system tier (level),
 * otherwise a mall order of totals; state 0 invalid, 1 to do, 2 done.
 */
public class InviteTaskEntity implements MultiItemEntity, Serializable {
    private String id;
    private int type;
    private String tasktype;
    private int level;
    private String totals;
    private int state;
    private String goodsname;
    private String price;
    private String thumb;
    private String couponderate;
    private String couponenenough;

    @Override
    public int getItemType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTasktype() {
        return tasktype;
    }

    public int getLevel() {
        return level;
    }

    public String getTotals() {
        return totals;
    }

    public int getState() {
        return state;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCouponderate() {
        return couponderate;
    }

    public String getCouponenenough() {
        return couponenenough;
    }
}
