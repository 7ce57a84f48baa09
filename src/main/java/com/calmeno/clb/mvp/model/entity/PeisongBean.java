package com.calmeno.clb.mvp.model.entity;

import java.util.List;

/**
 * The shop's takings of one Meituan order (poi_receive_detail), amounts in cents.
 */
public class PeisongBean {
    private List<ActOrderChargeByPoiBean> actOrderChargeByPoi;
    private double foodShareFeeChargeByPoi;
    private double logisticsFee;
    private double wmPoiReceiveCent;
    private double onlinePayment;

    public List<ActOrderChargeByPoiBean> getActOrderChargeByPoi() {
        return actOrderChargeByPoi;
    }

    public double getFoodShareFeeChargeByPoi() {
        return foodShareFeeChargeByPoi;
    }

    public double getLogisticsFee() {
        return logisticsFee;
    }

    public double getWmPoiReceiveCent() {
        return wmPoiReceiveCent;
    }

    public double getOnlinePayment() {
        return onlinePayment;
    }

    /**
     * One charge the shop bears for an activity of the order.
     */
    public static class ActOrderChargeByPoiBean {
        private double moneyCent;

        public double getMoneyCent() {
            return moneyCent;
        }
    }
}
