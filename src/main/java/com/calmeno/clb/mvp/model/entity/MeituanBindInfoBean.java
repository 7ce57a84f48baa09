/*
 * Pairs a Meituan food with the local product bound to it, keeping both as nested objects for one
 * detail screen. The Meituan side is the nested MeituanProduct, whose fields are all strings.
 * Neither class has setters or constructors, so every field holds only what reflective filling,
 * such as JSON parsing, puts there, and stays null otherwise.
 */
package com.calmeno.clb.mvp.model.entity;

import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;

import java.io.Serializable;

/**
 * A Meituan food with the local product bound to it (product_related_detail); local_product is null when none is.
 */
public class MeituanBindInfoBean implements Serializable {
    private MeituanSelectGoodsBean local_product;
    private MeituanProduct meituan_product;

    public MeituanSelectGoodsBean getLocal_product() {
        return local_product;
    }

    public MeituanProduct getMeituan_product() {
        return meituan_product;
    }

    /**
     * Every field here is a String, is_sold_out and price included, so callers must parse before
     * they compare or do arithmetic.
     */
    public static class MeituanProduct implements Serializable {
        private String app_food_code;
        private String name;
        private String zh_name;
        private String tag_id;
        private String category_name;
        private String secondary_category_name;
        private String price;
        private String min_order_count;
        private String description;
        /**
         * A String here, while MeituanGoodManagerListBean keeps the same name as an int, so values
         * moved between the two need converting.
         */
        private String is_sold_out;
        private String picture;
        private String picture_contents;
        /**
         * The SKUs come as one string rather than a list, so a caller must parse it before reading
         * a single SKU.
         */
        private String skus;

        public String getApp_food_code() {
            return app_food_code;
        }

        public String getName() {
            return name;
        }

        public String getZh_name() {
            return zh_name;
        }

        public String getTag_id() {
            return tag_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getSecondary_category_name() {
            return secondary_category_name;
        }

        public String getPrice() {
            return price;
        }

        public String getMin_order_count() {
            return min_order_count;
        }

        public String getDescription() {
            return description;
        }

        public String getIs_sold_out() {
            return is_sold_out;
        }

        public String getPicture() {
            return picture;
        }

        public String getPicture_contents() {
            return picture_contents;
        }

        public String getSkus() {
            return skus;
        }
    }
}
