package com.calmeno.clb.mvp.model.entity;

import java.util.List;

/**
 * A sales query result: its orders, each with the goods lines (DetailBean) the sales detail list shows.
 */
public class Sales3 {

    public static class ListsBean {

        /**
         * One goods line: name, quantity, discount ratio, original and sale price, subtotal, whether it was a gift or
         * refunded ("1"), and the staff who sold it.
         */
        public static class DetailBean {
            private String name;
            private String numbers;
            private String ratio;
            private String ori_price;
            private String prices;
            private String amount;
            private String isgift;
            private String isrefund;
            private List<SellnameBean> sellname;

            public String getName() {
                return name;
            }

            public String getNumbers() {
                return numbers;
            }

            public String getRatio() {
                return ratio;
            }

            public String getOri_price() {
                return ori_price;
            }

            public String getPrices() {
                return prices;
            }

            public String getAmount() {
                return amount;
            }

            public String getIsgift() {
                return isgift;
            }

            public String getIsrefund() {
                return isrefund;
            }

            public List<SellnameBean> getSellname() {
                return sellname;
            }
        }
    }

    public static class SellnameBean {
        private String truename;

        public String getTruename() {
            return truename;
        }
    }
}
