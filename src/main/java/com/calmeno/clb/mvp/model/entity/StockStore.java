/*
 * Groups the mall's promotions by brand in two levels: an outer list of brand entries, each of
 * which holds promotion entries with buy, derate, type, end time and id. The field name
 * activity_list appears at both levels with different element types, so code walking the data must
 * track which level it is reading.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The brand promotions of the mall: each brand (ActivityListBeanX) with its activities.
 */
public class StockStore implements Serializable {
    private List<ActivityListBeanX> activity_list;

    public List<ActivityListBeanX> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(List<ActivityListBeanX> activity_list) {
        this.activity_list = activity_list;
    }

    public static class ActivityListBeanX implements Serializable {
        private String brandid;
        private String name;
        /**
         * This inner list holds ActivityListBean, not ActivityListBeanX; the two type names differ
         * only by the trailing X.
         */
        private List<ActivityListBean> activity_list;

        public String getBrandid() {
            return brandid;
        }

        public void setBrandid(String brandid) {
            this.brandid = brandid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ActivityListBean> getActivity_list() {
            return activity_list;
        }

        public void setActivity_list(List<ActivityListBean> activity_list) {
            this.activity_list = activity_list;
        }

        /**
         * Nested inside ActivityListBeanX, so code outside refers to it as
         * StockStore.ActivityListBeanX.ActivityListBean.
         */
        public static class ActivityListBean implements Serializable {
            private String buy;
            private String derate;
            private String type;
            /**
             * endtime is text as received, so comparing it with the current time requires the
             * caller to parse it first.
             */
            private String endtime;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
