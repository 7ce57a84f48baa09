/*
 * Wraps a chart object that holds one total per payment channel. The outer bean, the chart and
 * each channel object are separate objects, and any of them may be null if absent from the data.
 * None of these types is Serializable, so none can go into an intent extra as a Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * The day's order figures.
 */
public class OrderManageBean {

    private ChartBean chart;

    public ChartBean getChart() {
        return chart;
    }

    public void setChart(ChartBean chart) {
        this.chart = chart;
    }

    /**
     * The day's takings by payment channel.
     */
    public static class ChartBean {

        /**
         * All six channels share the AlipayBean type. Check a channel object for null before
         * reading its total, because calling getTotal on a missing channel throws.
         */
        private AlipayBean alipay;
        private AlipayBean cash;
        private AlipayBean books;
        private AlipayBean pos;
        private AlipayBean wechat;
        private AlipayBean petpay;

        public AlipayBean getAlipay() {
            return alipay;
        }

        public void setAlipay(AlipayBean alipay) {
            this.alipay = alipay;
        }

        public AlipayBean getCash() {
            return cash;
        }

        public void setCash(AlipayBean cash) {
            this.cash = cash;
        }

        public AlipayBean getBooks() {
            return books;
        }

        public void setBooks(AlipayBean books) {
            this.books = books;
        }

        public AlipayBean getPos() {
            return pos;
        }

        public void setPos(AlipayBean pos) {
            this.pos = pos;
        }

        public AlipayBean getWechat() {
            return wechat;
        }

        public void setWechat(AlipayBean wechat) {
            this.wechat = wechat;
        }

        public AlipayBean getPetpay() {
            return petpay;
        }

        public void setPetpay(AlipayBean petpay) {
            this.petpay = petpay;
        }

        public static class AlipayBean {

            /**
             * A primitive double, so a channel object that is present but has no total reads 0.0.
             */
            private double total;

            public double getTotal() {
                return total;
            }

            public void setTotal(double total) {
                this.total = total;
            }
        }
    }
}
