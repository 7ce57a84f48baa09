/*
 * Pairs two lists, each of its own nested type. The getters hand back the stored list references
 * themselves, so a caller that edits a returned list changes this bean's list. Both lists are null
 * until set, so callers check them before iterating.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An agent store's activities and coupons (agent_acticity): brand activities and the coupons to collect.
 */
public class HongDongBean implements Serializable {
    /**
     * Null until setBrand_activity is called; an empty list and a null list are different states
     * for a caller.
     */
    private List<BrandActivityBean> brand_activity;
    /**
     * Null until setCoupon_list is called.
     */
    private List<CouponListBean> coupon_list;

    public List<BrandActivityBean> getBrand_activity() {
        return brand_activity;
    }

    public void setBrand_activity(List<BrandActivityBean> brand_activity) {
        this.brand_activity = brand_activity;
    }

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<CouponListBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    /**
     * Static and Serializable, so its elements can be serialized together with the outer bean. All
     * five values are Strings, so any amount in buy or derate must be parsed by the reader.
     */
    public static class BrandActivityBean implements Serializable {
        private String buy;
        private String derate;
        private String name;
        private String range;
        private String type;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Static and Serializable, like BrandActivityBean, so its elements can be serialized with the
     * outer bean.
     */
    public static class CouponListBean implements Serializable {
        private String couptype;
        private String discounttype;
        private String edu;
        /**
         * has_collect is the only int in the bean and reads 0 when never set; every other value is
         * a String.
         */
        private int has_collect;
        private String id;
        private String usecondition;

        public String getCouptype() {
            return couptype;
        }

        public void setCouptype(String couptype) {
            this.couptype = couptype;
        }

        public String getDiscounttype() {
            return discounttype;
        }

        public void setDiscounttype(String discounttype) {
            this.discounttype = discounttype;
        }

        public String getEdu() {
            return edu;
        }

        public void setEdu(String edu) {
            this.edu = edu;
        }

        public int getHas_collect() {
            return has_collect;
        }

        public void setHas_collect(int has_collect) {
            this.has_collect = has_collect;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsecondition() {
            return usecondition;
        }

        public void setUsecondition(String usecondition) {
            this.usecondition = usecondition;
        }
    }
}
