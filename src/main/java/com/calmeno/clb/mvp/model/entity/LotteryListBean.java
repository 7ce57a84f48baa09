package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One prize taken in the invitation lottery (act lottery_list), shown in the scrolling ticker by phone.
 */
public class LotteryListBean implements Serializable {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
