package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 短信充值记录的一条: 充值时间 (秒), 金额, 条数, 付款方式.
 */
public class RechargeRecord implements Serializable {
    private String id;
    private String inputtime;
    private String money;
    private String numbers;
    private String pay_type;

    public String getId() {
        return id;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getMoney() {
        return money;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getPay_type() {
        return pay_type;
    }
}
