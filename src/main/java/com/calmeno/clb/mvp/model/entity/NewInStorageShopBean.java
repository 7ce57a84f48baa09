/*
 * Describes one product with a list of DetailBean rows, and each row holds its own quantity,
 * price, total and minus flag. The product's avg_price and the rows' prices are independent
 * strings, and nothing here computes one from another. Both classes are Serializable and fully
 * settable, so the same object can be filled from a reply, edited and passed on whole.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewInStorageShopBean implements Serializable {
    private String id;
    private String name;
    /**
     * avg_price is stored text and is not recalculated when rows change.
     */
    private String avg_price;
    /**
     * A product with no rows may hold either null or an empty list here, and callers must handle
     * both.
     */
    private List<DetailBean> detail;
    private String brand_name;
    private String spec;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public static class DetailBean implements Serializable {
        private String numbers;
        private String price;
        private String id;
        private String tag;
        /**
         * setNumbers and setPrice leave total as it was, so code that edits either must work out
         * total and set it itself, for example "2" × "5.50" = "11.00".
         */
        private String total;
        /**
         * A new row starts with minus false, and only setMinus changes it.
         */
        private boolean minus;
        private String standard_purchase_price;

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * getMinus and isMinus both return the same field, so either accessor gives the same
         * answer.
         */
        public boolean getMinus() {
            return minus;
        }

        public boolean isMinus() {
            return minus;
        }

        public void setMinus(boolean minus) {
            this.minus = minus;
        }

        public String getStandard_purchase_price() {
            return standard_purchase_price;
        }

        public void setStandard_purchase_price(String standard_purchase_price) {
            this.standard_purchase_price = standard_purchase_price;
        }
    }
}

