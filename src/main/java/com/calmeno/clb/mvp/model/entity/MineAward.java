/*
 * Models one prize row for a list that draws two layouts. getItemType turns the type String into
 * the view type, and every other field is a plain String read and written through its getter and
 * setter. Goods prizes also carry a list of traces.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One invitation prize won: type 1 goods (with its delivery traces), type 2 a coupon; prizetype 1 the inviter's, 2 the invitee's; state 0 to claim, 1 claimed, 2 expired.
 */
public class MineAward implements Serializable, MultiItemEntity {
    private String type;
    private String goodsname;
    private String prizetype;
    private String price;
    private String thumb;
    private String state;
    private String couponderate;
    private String couponenenough;
    private String discounttype;
    /**
     * traces starts as an empty list, so getTraces returns null only after setTraces(null). Its
     * elements are typed Object, so a reader must cast each trace to the shape it expects.
     */
    private List<Object> traces = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getPrizetype() {
        return prizetype;
    }

    public void setPrizetype(String prizetype) {
        this.prizetype = prizetype;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCouponderate() {
        return couponderate;
    }

    public void setCouponderate(String couponderate) {
        this.couponderate = couponderate;
    }

    public String getCouponenenough() {
        return couponenenough;
    }

    public void setCouponenenough(String couponenenough) {
        this.couponenenough = couponenenough;
    }

    public String getDiscounttype() {
        return discounttype;
    }

    public void setDiscounttype(String discounttype) {
        this.discounttype = discounttype;
    }

    public List<Object> getTraces() {
        return traces;
    }

    public void setTraces(List<Object> traces) {
        this.traces = traces;
    }

    @Override
    public int getItemType() {
        // Only the exact String "2" maps to view type 2. Null, "1", " 2" or any other value falls
        // back to 1, so an unrecognised type draws as a goods row. For example, type "2" gives 2
        // and type null gives 1.
        return "2".equals(type) ? 2 : 1;
    }
}
