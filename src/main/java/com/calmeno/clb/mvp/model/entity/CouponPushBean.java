/*
 * Pairs a thumbnail string with a list of coupon summaries, each a nested CouponListBean holding a
 * name plus type, amount, condition, start, expiry and join strings. Both classes implement
 * Serializable, so a whole bean serializes only if the list assigned to coupon_list is itself
 * serializable at runtime.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CouponPushBean implements Serializable {

    private String thumb;
    /**
     * Holds whatever list reference setCoupon_list received, without copying it; null until set.
     */
    private List<CouponListBean> coupon_list;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<CouponListBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    /**
     * Declared static, so instances are built without an enclosing CouponPushBean and serialize on
     * their own.
     */
    public static class CouponListBean implements Serializable {

        /**
         * All eight fields are strings left null until set; no method parses or checks them.
         */
        private String name;
        private String discounttype;
        private String couptype;
        private String edu;
        private String usecondition;
        private String starttime;
        private String exptime;
        private String isjoin;

        public String getIsjoin() {
            return isjoin;
        }

        public void setIsjoin(String isjoin) {
            this.isjoin = isjoin;
        }

        public String getUsecondition() {
            return usecondition;
        }

        public void setUsecondition(String usecondition) {
            this.usecondition = usecondition;
        }

        public String getEdu() {
            return edu;
        }

        public void setEdu(String edu) {
            this.edu = edu;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getExptime() {
            return exptime;
        }

        public void setExptime(String exptime) {
            this.exptime = exptime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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
    }
}
