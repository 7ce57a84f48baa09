/*
 * Holds the shop's category list as a fixed two-level tree: each CategorysBean carries an id, a
 * name and a list of ChildrenBean, and a ChildrenBean has only an id and a name, so nothing nests
 * deeper. No field has a setter or constructor, so fields are set only through reflection, and a
 * key missing from the data leaves its field null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The Eleme shop's product categories, each with its sub-categories.
 */
public class ElemeGoodsTypeBean implements Serializable {
    private List<CategorysBean> categorys;

    public List<CategorysBean> getCategorys() {
        return categorys;
    }

    public static class CategorysBean implements Serializable {
        private String category_id;
        private String name;
        private List<ChildrenBean> children;

        public String getCategory_id() {
            return category_id;
        }

        public String getName() {
            return name;
        }

        /**
         * Null when never set, since the field has no initializer, so callers that loop over it
         * must check for null first.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean implements Serializable {
            private String category_id;
            private String name;

            public String getCategory_id() {
                return category_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
