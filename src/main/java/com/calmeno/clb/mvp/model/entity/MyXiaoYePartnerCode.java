/*
 * Carries three returned account Strings with getters only, so no other class can change them
 * through this API.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 小业白条开户后返回的账号信息
 */
public class MyXiaoYePartnerCode implements Serializable {
    private String phone;
    private String password;
    private String partnerCode;

    public String getPhone() { return phone; }
    public String getPassword() { return password; }
    public String getPartnerCode() { return partnerCode; }
}
