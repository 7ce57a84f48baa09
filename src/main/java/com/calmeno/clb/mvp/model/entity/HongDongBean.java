package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An agent store's promotions (act agent_acticity): its brand activities and the coupons to collect.
 */
public class HongDongBean implements Serializable {
    private List<BrandActivityBean> brand_activity;
    private List<CouponListBean> coupon_list;

    public List<BrandActivityBean> getBrand_activity() {
        return brand_activity;
    }

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public static class BrandActivityBean implements Serializable {
        private String name;
        private String range;
        private String type;
        private String buy;
        private String derate;

        public String getName() {
            return name;
        }

        public String getRange() {
            return range;
        }

        public String getType() {
            return type;
        }

        public String getBuy() {
            return buy;
        }

        public String getDerate() {
            return derate;
        }

    }

    public static class CouponListBean implements Serializable {
        private String id;
        private String couptype;
        private String discounttype;
        private String edu;
        private String usecondition;
        private String has_collect;

        public String getId() {
            return id;
        }

        public String getCouptype() {
            return couptype;
        }

        public String getDiscounttype() {
            return discounttype;
        }

        public String getEdu() {
            return edu;
        }

        public String getUsecondition() {
            return usecondition;
        }

        public String getHas_collect() {
            return has_collect;
        }

    }
}
