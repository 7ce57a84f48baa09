/*
 * Holds one member record as plain fields plus a nested pet-name type, with getters and setters
 * and no other logic. Every amount, count and date is carried as a String, so callers parse it
 * themselves and see null for any field that was never set. Only check and seleteNumbers have a
 * value before any setter runs: false and "0". The record and Pet_listBean implement Serializable,
 * so Java serialization writes the whole record, lists included, but only when every list element
 * is serializable too.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewMenbersList implements Serializable {
    private String id;
    /**
     * Primitive boolean, so it reads false until setCheck is called and can never be null.
     */
    private boolean check;
    /**
     * Starts as "0", so getSeleteNumbers returns "0" rather than null on a fresh object; a caller
     * that parses it as a number gets 0 instead of an exception.
     */
    private String seleteNumbers = "0";
    private String name;
    private String phone;
    private String inputtime;
    /**
     * balance, consume_amount, consume_numbers and integral are kept as text. Parsing one with
     * Double.parseDouble throws NullPointerException while it is null and NumberFormatException on
     * text that is not a number.
     */
    private String balance;
    private String consume_amount;
    private String consume_numbers;
    private String integral;
    private String last_consume;
    private String note;
    private String address;
    private String sex;
    private String birthday;
    private String code;
    /**
     * Stays null until setCard_list is called; getCard_list hands back this same list object, so
     * edits made through it change the record.
     */
    private List<NewMenBerCard> card_list;
    private String thumb;
    private String shop_name;
    private List<Pet_listBean> pet_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getSeleteNumbers() {
        return seleteNumbers;
    }

    public void setSeleteNumbers(String seleteNumbers) {
        this.seleteNumbers = seleteNumbers;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getConsume_amount() {
        return consume_amount;
    }

    public void setConsume_amount(String consume_amount) {
        this.consume_amount = consume_amount;
    }

    public String getConsume_numbers() {
        return consume_numbers;
    }

    public void setConsume_numbers(String consume_numbers) {
        this.consume_numbers = consume_numbers;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getLast_consume() {
        return last_consume;
    }

    public void setLast_consume(String last_consume) {
        this.last_consume = last_consume;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<NewMenBerCard> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<NewMenBerCard> card_list) {
        this.card_list = card_list;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public List<Pet_listBean> getPet_list() {
        return pet_list;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show up here.
     */
    public void setPet_list(List<Pet_listBean> pet_list) {
        this.pet_list = pet_list;
    }

    /**
     * Carries only a pet name; because it is Serializable, a record whose pet_list holds these
     * items can still be serialized.
     */
    public static class Pet_listBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
