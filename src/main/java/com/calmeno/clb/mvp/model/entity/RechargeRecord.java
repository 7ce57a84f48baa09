/*
 * One SMS record held as private String fields behind getters only, so values can enter only
 * through deserialization or reflection.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 短信记录的一条: 充值 (充值时间 (秒), 金额, 条数, 付款方式) 或发送 (时间, 发给谁, 内容, 是否送达 status "1").
 */
public class RechargeRecord implements Serializable {
    private String id;
    /**
     * inputtime is seconds kept as text. For a millisecond clock, parse it and multiply by 1000;
     * for example, "60" becomes 60000.
     */
    private String inputtime;
    private String money;
    private String numbers;
    private String pay_type;
    private String phone;
    private String content;
    private String status;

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

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }
}
