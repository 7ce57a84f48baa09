/*
 * Models one activity zone and its rows for a multi-type list. The zone's fields have getters
 * only. The nested AdListBean and GoodsBean implement the BaseRecyclerViewAdapterHelper library's
 * MultiItemEntity, so an adapter picks each row's layout from getItemType. A row's type is the
 * string item_style, set at construction or later through setItem_style, and it is parsed to an
 * int on every call.
 */
package com.calmeno.clb.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * An activity zone (act district_detail): its name, row style ("1" to "4"), background colour, head
 * image, and its ads (styles 1 and 2) or goods (styles 3 and 4). Each row takes the zone's style as its
 * item type; rows made with a style of "0" or "-1" are the list's placeholder.
 */
public class DistrictDetailEntity implements Serializable {
    private String name;
    /**
     * Read as text here; it only becomes a row type once it is copied into a row's item_style and
     * parsed there.
     */
    private String style;
    private String bg_color;
    private String thumb;
    private List<AdListBean> ad_list;
    private List<GoodsBean> goods;

    public String getName() {
        return name;
    }

    public String getStyle() {
        return style;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getThumb() {
        return thumb;
    }

    public List<AdListBean> getAd_list() {
        return ad_list;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class AdListBean implements Serializable, MultiItemEntity {
        private String id;
        private String thumb;
        private String type;
        private String url;
        private String brandid;
        private String brandname;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;
        private String activeid;
        private String item_style;

        /**
         * Sets only the style and the image, so every other field stays null. Code handling such a
         * row must not rely on id, url or the link fields.
         */
        public AdListBean(String item_style, String thumb) {
            this.item_style = item_style;
            this.thumb = thumb;
        }

        public String getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getScatid() {
            return scatid;
        }

        public String getBcatid() {
            return bcatid;
        }

        public String getPettype() {
            return pettype;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getActiveid() {
            return activeid;
        }

        public void setItem_style(String item_style) {
            this.item_style = item_style;
        }

        @Override
        public int getItemType() {
            // Parses on each call with no fallback: "3" gives 3 and "-1" gives -1, while a null,
            // empty or non-numeric style throws NumberFormatException. The style must therefore be
            // set before the adapter asks for it.
            return Integer.parseInt(item_style);
        }
    }

    public static class GoodsBean implements Serializable, MultiItemEntity {
        private String id;
        private String name;
        private String thumb;
        private String real_price;
        private String marketprice;
        /**
         * Reuses SearchProduct's activity bean rather than a type of its own, so this zone's goods
         * share that shape.
         */
        private List<SearchProduct.ActivityListBean> activity_list;
        private String item_style;

        /**
         * As with AdListBean, only the style and the picture are set, so name, prices and
         * activity_list stay null.
         */
        public GoodsBean(String item_style, String thumb) {
            this.item_style = item_style;
            this.thumb = thumb;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getReal_price() {
            return real_price;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public List<SearchProduct.ActivityListBean> getActivity_list() {
            return activity_list;
        }

        /**
         * A later call changes what getItemType returns, and with it the layout a multi-item
         * adapter chooses when it next binds this row.
         */
        public void setItem_style(String item_style) {
            this.item_style = item_style;
        }

        @Override
        public int getItemType() {
            return Integer.parseInt(item_style);
        }
    }
}
