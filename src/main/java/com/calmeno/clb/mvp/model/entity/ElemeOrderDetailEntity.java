/*
 * Carries one order's detail in three parts, read only through getters: the order's status, times
 * and fees, the customer's contact details, and the ordered products as a list of lists. No method
 * computes or checks anything, so fee sums and the meaning of status are left to callers. The
 * private fields have no setters and are set only through reflection; a field never assigned keeps
 * its default, null for objects and zero for numbers.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One Eleme order as act orderInfo sends it: the order, the customer and the product groups
 * (amounts in cents).
 */
public class ElemeOrderDetailEntity implements Serializable {
    private OrderBean order;
    private UserBean user;
    /**
     * Two levels: the outer list holds groups and each inner list holds that group's lines, so
     * counting every line means walking both levels.
     */
    private List<List<ProductsBean>> products;

    public OrderBean getOrder() {
        return order;
    }

    public UserBean getUser() {
        return user;
    }

    public List<List<ProductsBean>> getProducts() {
        return products;
    }

    public static class OrderBean implements Serializable {
        private String order_id;
        /**
         * An int here, whereas ElemeOrderManageBean keeps its top-level status as a String.
         */
        private int status;
        private String send_time;
        private String create_time;
        private long package_fee;
        private long send_fee;
        private long user_fee;
        private long total_fee;
        /**
         * Each fee is held on its own; nothing here checks that total_fee matches any sum of the
         * other fees.
         */
        private long shop_fee;

        public String getOrder_id() {
            return order_id;
        }

        public int getStatus() {
            return status;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public long getPackage_fee() {
            return package_fee;
        }

        public long getSend_fee() {
            return send_fee;
        }

        public long getUser_fee() {
            return user_fee;
        }

        public long getTotal_fee() {
            return total_fee;
        }

        public long getShop_fee() {
            return shop_fee;
        }
    }

    public static class UserBean implements Serializable {
        private String name;
        private String phone;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class ProductsBean implements Serializable {
        private String product_name;
        private int product_amount;
        /**
         * A double, unlike the order's long fees, so fractional values survive but summing many
         * lines can pick up rounding error.
         */
        private double product_price;

        public String getProduct_name() {
            return product_name;
        }

        public int getProduct_amount() {
            return product_amount;
        }

        public double getProduct_price() {
            return product_price;
        }
    }
}
