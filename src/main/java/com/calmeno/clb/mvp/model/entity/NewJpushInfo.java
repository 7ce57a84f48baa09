/*
 * Holds twelve reminder settings, one String per kind of notice: system daily, transfer, mall,
 * cashier, repurchase, balance, WeChat order, member birthday, pet birthday, member loss,
 * inventory and retail. Each has a getter and setter and the class is Serializable. No value is
 * checked or defaulted, so any field never set stays null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewJpushInfo implements Serializable {
    /**
     * Each setting is an independent field, so changing one leaves the others untouched. An object
     * built fresh for a single change has null in the other eleven.
     */
    private String system_daily_remind;
    private String transfer_remind;
    private String mall_remind;
    private String cashier_remind;
    private String repurchase_remind;
    private String balance_remind;
    private String wechat_order_remind;
    private String member_birthday_remind;
    private String pet_birthday_remind;
    private String member_loss_remind;
    private String inventory_remind;
    private String retail_remind;

    public String getSystem_daily_remind() {
        return system_daily_remind;
    }

    public void setSystem_daily_remind(String system_daily_remind) {
        this.system_daily_remind = system_daily_remind;
    }

    public String getTransfer_remind() {
        return transfer_remind;
    }

    public void setTransfer_remind(String transfer_remind) {
        this.transfer_remind = transfer_remind;
    }

    public String getMall_remind() {
        return mall_remind;
    }

    public void setMall_remind(String mall_remind) {
        this.mall_remind = mall_remind;
    }

    public String getCashier_remind() {
        return cashier_remind;
    }

    public void setCashier_remind(String cashier_remind) {
        this.cashier_remind = cashier_remind;
    }

    public String getRepurchase_remind() {
        return repurchase_remind;
    }

    public void setRepurchase_remind(String repurchase_remind) {
        this.repurchase_remind = repurchase_remind;
    }

    public String getBalance_remind() {
        return balance_remind;
    }

    public void setBalance_remind(String balance_remind) {
        this.balance_remind = balance_remind;
    }

    public String getWechat_order_remind() {
        return wechat_order_remind;
    }

    public void setWechat_order_remind(String wechat_order_remind) {
        this.wechat_order_remind = wechat_order_remind;
    }

    public String getMember_birthday_remind() {
        return member_birthday_remind;
    }

    public void setMember_birthday_remind(String member_birthday_remind) {
        this.member_birthday_remind = member_birthday_remind;
    }

    public String getPet_birthday_remind() {
        return pet_birthday_remind;
    }

    public void setPet_birthday_remind(String pet_birthday_remind) {
        this.pet_birthday_remind = pet_birthday_remind;
    }

    public String getMember_loss_remind() {
        return member_loss_remind;
    }

    public void setMember_loss_remind(String member_loss_remind) {
        this.member_loss_remind = member_loss_remind;
    }

    public String getInventory_remind() {
        return inventory_remind;
    }

    public void setInventory_remind(String inventory_remind) {
        this.inventory_remind = inventory_remind;
    }

    public String getRetail_remind() {
        return retail_remind;
    }

    /**
     * Every setter here stores its value as given, including null or an empty string, without
     * checking it.
     */
    public void setRetail_remind(String retail_remind) {
        this.retail_remind = retail_remind;
    }
}
