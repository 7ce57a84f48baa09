package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 卡即将到期 (act card_valid_list): a member's card (type 0 会员卡 / 1 次卡, its template's model_name) that ends
 * (end, seconds) within the days asked, with the member's name and phone.
 */
public class CardValidListBean implements Serializable {
    private String id;
    private String userid;
    private String type;
    private String name;
    private String phone;
    private String model_name;
    private String end;

    public String getId() { return id; }
    public String getUserid() { return userid; }
    public String getType() { return type; }
    public String getName() { return name; }
    public String getPhone() { return phone; }
    public String getModel_name() { return model_name; }
    public String getEnd() { return end; }
}
