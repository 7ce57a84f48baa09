/*
 * Models one supplier block as reply fields that are only read, plus one editable note. Nested
 * types hold the postage and the brand groups, and the product lines of those groups reuse the
 * cart's product type.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One supplier of the dropshipping order being confirmed (act oneComfirmCart): amounts, postage,
 * coupons and the goods by brand. remark is the buyer's note typed on the confirm screen.
 */
public class OneKeyBehalConfirmDetail implements Serializable {
    private String name;
    private String total;
    /**
     * The three discounts and couponcash are doubles, so they read 0.0 when missing from the data.
     * total is a string and reads null when missing.
     */
    private double brand_discount;
    private double coupon_discount;
    private double detail_discount;
    private double couponcash;
    /**
     * Has only a setter here, so its value leaves the object through serialization or reflection,
     * not through any getter in this class.
     */
    private String remark;
    private LogisticsBean logistics;
    private List<Coupon> coupon_list;
    private List<BrandBean> brand;

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }

    public double getBrand_discount() {
        return brand_discount;
    }

    public double getCoupon_discount() {
        return coupon_discount;
    }

    public double getDetail_discount() {
        return detail_discount;
    }

    public double getCouponcash() {
        return couponcash;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public LogisticsBean getLogistics() {
        return logistics;
    }

    public List<Coupon> getCoupon_list() {
        return coupon_list;
    }

    public List<BrandBean> getBrand() {
        return brand;
    }

    /**
     * Postage is text, so both a null logistics object and a null postage must be handled before
     * display.
     */
    public static class LogisticsBean implements Serializable {
        private String postage;

        public String getPostage() {
            return postage;
        }
    }

    public static class BrandBean implements Serializable {
        private String name;
        private String numbers;
        private List<ListsBean> lists;

        public String getName() {
            return name;
        }

        public String getNumbers() {
            return numbers;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean implements Serializable {
            private String numbers;
            /**
             * Typed as the cart bean's product type, so any change to that class changes what this
             * field holds.
             */
            private NewOneKeyBehalfCartBean.BrandBean.ListsBean.ProductBean product;

            public String getNumbers() {
                return numbers;
            }

            public NewOneKeyBehalfCartBean.BrandBean.ListsBean.ProductBean getProduct() {
                return product;
            }
        }
    }
}
