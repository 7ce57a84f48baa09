/*
 * A member profile whose fields are all public, nearly all strings for balance, points, contact
 * and spending details.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * The only boolean field, and it defaults to false.
     */
    public boolean isExpand;
    public String balance;
    public String point;
    public String shopname;
    public String groupid;
    public String truename;
    public String phone;
    public String note;
    public String id;
    public String cardnumber;
    public String consumeamount;
    public String consumenumber;
    public String mask_phone;
    public String pets;
}
