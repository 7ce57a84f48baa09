/*
 * Describes one goods item: ids, name, spec, category and brand ids, a thumbnail, several price
 * strings, flag strings, a type, a real_price and a list of ActivityListBean entries. Every value
 * is stored and returned exactly as given. No method computes real_price from the other prices or
 * from the activities, so it holds only what a caller set. Unlike Coupon and CouponPushBean,
 * neither this class nor its nested class implements Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class DpxqGoodBean {
    private String id;
    private String productid;
    private String name;
    private String spec;
    private String bcatid;
    private String scatid;
    private String thumb;
    /**
     * Prices are strings, so arithmetic or comparison needs parsing by the caller; an unset price
     * is null, not zero.
     */
    private String sellprice;
    private String marketprice;
    private String specialprice;
    private String brandid;
    private String pettype;
    private String agentid;

    /**
     * The is-prefixed flags are strings too, and their accepted values are not checked here.
     */
    private String isinternal;
    private String isnew;
    private String isspecial;
    private String isbanner;
    private String type;

    /**
     * Set independently of sellprice, specialprice and activity_list; nothing keeps it in step
     * when those change.
     */
    private String real_price;//满减后的价格

    /**
     * Null until setActivity_list runs; the setter stores the given list reference, not a copy.
     */
    private List<ActivityListBean> activity_list;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getBcatid() {
        return bcatid;
    }

    public void setBcatid(String bcatid) {
        this.bcatid = bcatid;
    }

    public String getScatid() {
        return scatid;
    }

    public void setScatid(String scatid) {
        this.scatid = scatid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSellprice() {
        return sellprice;
    }

    public void setSellprice(String sellprice) {
        this.sellprice = sellprice;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getSpecialprice() {
        return specialprice;
    }

    public void setSpecialprice(String specialprice) {
        this.specialprice = specialprice;
    }

    public String getBrandid() {
        return brandid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public String getPettype() {
        return pettype;
    }

    public void setPettype(String pettype) {
        this.pettype = pettype;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getIsinternal() {
        return isinternal;
    }

    public void setIsinternal(String isinternal) {
        this.isinternal = isinternal;
    }

    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getIsspecial() {
        return isspecial;
    }

    public void setIsspecial(String isspecial) {
        this.isspecial = isspecial;
    }

    public String getIsbanner() {
        return isbanner;
    }

    public void setIsbanner(String isbanner) {
        this.isbanner = isbanner;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns real_price as last set, or null; it is not derived on read.
     */
    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public List<ActivityListBean> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(List<ActivityListBean> activity_list) {
        this.activity_list = activity_list;
    }

    /**
     * A non-static inner class, so each instance keeps a hidden reference to a DpxqGoodBean and
     * its constructor takes that enclosing instance as a hidden parameter, as in outer.new
     * ActivityListBean().
     */
    public class ActivityListBean {

        /**
         * All nine fields are strings left null until set; range and rangeids are stored
         * independently with no check between them.
         */
        private String id;
        private String name;
        private String range;
        private String rangeids;
        private String type;
        private String is_add;
        /**
         * buy, derate and addmoney are not parsed; the amounts stay text until a caller converts
         * them.
         */
        private String buy;
        private String derate;
        private String addmoney;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getRangeids() {
            return rangeids;
        }

        public void setRangeids(String rangeids) {
            this.rangeids = rangeids;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIs_add() {
            return is_add;
        }

        public void setIs_add(String is_add) {
            this.is_add = is_add;
        }

        public String getBuy() {
            return buy;
        }

        public void setBuy(String buy) {
            this.buy = buy;
        }

        public String getDerate() {
            return derate;
        }

        public void setDerate(String derate) {
            this.derate = derate;
        }

        public String getAddmoney() {
            return addmoney;
        }

        public void setAddmoney(String addmoney) {
            this.addmoney = addmoney;
        }
    }

}
