/*
 * Public-field Serializable bean of one clerk level: its group id, its name and four commission
 * rates, all Strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 店员级别 (角色): 级别 id、名称与各类提成点 (商品、服务、寄养、活体)
 */
public class ClerkLevel implements Serializable {
    public String groupid;
    public String name;
    public String pro_com;
    public String ser_com;
    public String jy_com;
    public String living_com;
}
