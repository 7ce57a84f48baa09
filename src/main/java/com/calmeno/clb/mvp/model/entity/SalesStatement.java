package com.calmeno.clb.mvp.model.entity;

/**
 * One day of the old tablet sales statement: sales amount, cost, number of sales, commission, profit and refunds.
 */
public class SalesStatement {

    private String date;
    private String sales_amount;
    private String sales_cost;
    private String sales_numbers;
    private String sales_commision;
    private String sales_profit;
    private String refund_amout;

    public String getDate() {
        return date;
    }

    public String getSales_amount() {
        return sales_amount;
    }

    public String getSales_cost() {
        return sales_cost;
    }

    public String getSales_numbers() {
        return sales_numbers;
    }

    public String getSales_commision() {
        return sales_commision;
    }

    public String getSales_profit() {
        return sales_profit;
    }

    public String getRefund_amout() {
        return refund_amout;
    }
}
