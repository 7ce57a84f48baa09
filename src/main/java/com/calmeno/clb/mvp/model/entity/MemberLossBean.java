package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 流失会员 (act member_loss_list): a member who has bought nothing for the days asked (last_consume, seconds),
 * with the points (integral) and what the cards hold (balance).
 */
public class MemberLossBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String last_consume;
    private String integral;
    private String balance;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getPhone() { return phone; }
    public String getLast_consume() { return last_consume; }
    public String getIntegral() { return integral; }
    public String getBalance() { return balance; }
}
