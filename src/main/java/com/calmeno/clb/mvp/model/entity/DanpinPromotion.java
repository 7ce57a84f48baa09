/*
 * Mutable Serializable bean of one product with its promotions. It holds an id, a type, a
 * thumbnail, a name, sell and market prices, and a list of ActivityBean entries, each a type with
 * buy and derate values. Every field but id has a setter, so id stays as loaded while the rest can
 * change.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class DanpinPromotion implements Serializable {
    private String id;
    private String type;
    private String thumb;
    private String name;
    /**
     * May be null or empty since nothing here initialises it; check it before iterating.
     */
    private List<ActivityBean> activity;
    private String sellprice;
    private String marketprice;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public String getSellprice() {
        return sellprice;
    }

    public void setSellprice(String sellprice) {
        this.sellprice = sellprice;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    /**
     * Static nested, so it is built and serialized without an enclosing product. Buy and derate
     * stay raw strings, to be parsed by whoever applies the rule.
     */
    public static class ActivityBean implements Serializable {
        private String type;
        private String buy;
        private String derate;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBuy() {
            return buy;
        }

        public void setBuy(String buy) {
            this.buy = buy;
        }

        public String getDerate() {
            return derate;
        }

        public void setDerate(String derate) {
            this.derate = derate;
        }
    }
}
