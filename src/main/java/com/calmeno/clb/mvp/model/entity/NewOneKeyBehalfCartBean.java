/*
 * Models one supplier block of the cart as a three-level tree: supplier, then brand (BrandBean),
 * then line (ListsBean), and each line holds its ProductBean. None of these classes has setters or
 * constructors, so nothing in this code writes their fields, and a fresh instance reads null
 * everywhere. is_selected appears at the supplier, brand and line levels as three independent
 * Strings, and nothing here keeps them consistent with each other.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One supplier of the dropshipping cart, with its brands (BrandBean) and their goods (ListsBean).
 * is_selected is "1" when all of it is chosen.
 */
public class NewOneKeyBehalfCartBean implements Serializable {
    private String name;
    private String is_selected;
    /**
     * numbers, total and youhui are text; nothing here sums them from the brand lines, so they
     * hold only whatever was stored.
     */
    private String numbers;
    private String total;
    private String youhui;
    private List<BrandBean> brand;

    public String getName() {
        return name;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getTotal() {
        return total;
    }

    public String getYouhui() {
        return youhui;
    }

    public List<BrandBean> getBrand() {
        return brand;
    }

    /**
     * A brand group within the supplier; its is_selected is its own field and is not derived from
     * the lines below it.
     */
    public static class BrandBean implements Serializable {
        private String name;
        private String is_selected;
        private List<ListsBean> lists;

        public String getName() {
            return name;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * One cart line: id is the cart line's id, productid/propertyid the product and its spec.
         */
        public static class ListsBean implements Serializable {
            /**
             * numbers and is_selected here apply to one line and are separate from the brand-level
             * and supplier-level fields of the same names.
             */
            private String id;
            private String productid;
            private String propertyid;
            private String numbers;
            private String is_selected;
            private String type;
            private ProductBean product;

            public String getId() {
                return id;
            }

            public String getProductid() {
                return productid;
            }

            public String getPropertyid() {
                return propertyid;
            }

            public String getNumbers() {
                return numbers;
            }

            public String getIs_selected() {
                return is_selected;
            }

            public String getType() {
                return type;
            }

            public ProductBean getProduct() {
                return product;
            }

            /**
             * Product data nested under a line; replace_price and weight are Strings, so any
             * arithmetic on them needs parsing first and a null check, since they have no default.
             */
            public static class ProductBean implements Serializable {
                private String id;
                private String name;
                private String spec;
                private String weight;
                private String thumb;
                private String replace_price;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getSpec() {
                    return spec;
                }

                public String getWeight() {
                    return weight;
                }

                public String getThumb() {
                    return thumb;
                }

                public String getReplace_price() {
                    return replace_price;
                }
            }
        }
    }
}
