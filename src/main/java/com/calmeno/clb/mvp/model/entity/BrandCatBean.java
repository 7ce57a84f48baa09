/*
 * Carries three filter lists (brands, categories and pet types), each entry holding an id, a name
 * and a check flag. The outer lists have getters only, so they are filled through reflection or
 * deserialization and are null when absent. The check flags start false and are the only values
 * that setters change, so a screen's selection is stored on the entry objects themselves.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The filters of a product list (act brand_cat_list): brands, categories and pet types.
 */
public class BrandCatBean implements Serializable {
    private List<BrandListBean> brand_list;
    private List<CatListBean> cat_list;
    private List<PettypeListBean> pettype_list;

    public List<BrandListBean> getBrand_list() {
        return brand_list;
    }

    public List<CatListBean> getCat_list() {
        return cat_list;
    }

    public List<PettypeListBean> getPettype_list() {
        return pettype_list;
    }

    /**
     * Its key is brandid, not id as in the other two entry types, so code handling all three alike
     * must read brands through getBrandid. It is also the only entry type that carries a
     * thumbnail.
     */
    public static class BrandListBean implements Serializable {
        private String brandid;
        private String name;
        private String thumb;
        private boolean check;

        public String getBrandid() {
            return brandid;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

    }

    public static class CatListBean implements Serializable {
        private String id;
        private String name;
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

    }

    public static class PettypeListBean implements Serializable {
        private String id;
        private String name;
        /**
         * False after either constructor; only setCheck changes it.
         */
        private boolean check;

        public PettypeListBean() {
        }

        /**
         * Lets a pet type be built in code from an id and a name. The no-argument constructor
         * above is declared explicitly because adding this one removes Java's implicit default
         * constructor.
         */
        public PettypeListBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

    }
}
