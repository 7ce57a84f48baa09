/*
 * Five public String flags, iscashier through isremind, read and written directly with no parsing
 * or defaults.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class SMSInfo implements Serializable {
    public String iscashier;
    public String iscard;
    public String istopup;
    public String isretreat;
    public String isremind;
}
