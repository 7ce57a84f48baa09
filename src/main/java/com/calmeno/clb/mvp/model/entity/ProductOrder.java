package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An order with its goods lines; the goods list adapter reads the lines' fields directly.
 */
public class ProductOrder implements Serializable {
    public String order_no;
    public List<Goods> goods;

    public static class Goods implements Serializable {
        public String thumb;
        public String goods_name;
        public String goods_num;
        public String goods_price;

        @Override
        public String toString() {
            return "Goods{" + goods_name + " x" + goods_num + " " + goods_price + "}";
        }
    }
}
