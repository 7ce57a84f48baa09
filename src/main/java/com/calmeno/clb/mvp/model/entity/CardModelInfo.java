/*
 * Groups two nested types and has no fields of its own. ModelGiftBean is a gift entry with a type,
 * a count, a product id and an InfoBean, and InfoBean holds the product details shown for it:
 * price, spec, name, count, image and unit. Every value is a string with a plain accessor pair,
 * and all of it is Serializable, so a gift and its details travel together.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class CardModelInfo implements Serializable {

    public static class ModelGiftBean implements Serializable {
        private String type;
        /**
         * Null until set, so reading getInfo().getName() needs a null check.
         */
        private InfoBean info;
        /**
         * This count and the numbers on the nested InfoBean are separate strings; setting one does
         * not change the other.
         */
        private String numbers;
        /**
         * The gifted product's id, set when it is picked from the product list.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }
    }

    /**
     * Declared directly in CardModelInfo rather than inside ModelGiftBean, so it can be created
     * and used on its own.
     */
    public static class InfoBean implements Serializable {
        private String sell_price;
        private String spec;
        private String name;
        private String numbers;
        private String thumb;
        private String unit_name;

        public String getSell_price() {
            return sell_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }
    }
}
