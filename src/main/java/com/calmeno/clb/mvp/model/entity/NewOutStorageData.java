/*
 * Holds one stock-out record: order number, type name and type code, time, user, note, price,
 * quantity, name, linked order number and image, plus a list of text entries. Each field is a
 * String, or a list of Strings, with a getter and setter and no checks, and is null until set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewOutStorageData implements Serializable {
    private String order_num;
    private String type_name;
    private String inputtime;
    private String user_name;
    private String note;
    private String price;
    /**
     * type and type_name are set separately; changing one does not update the other.
     */
    private String type;
    /**
     * A list of plain strings, not structured items; getDetail returns the stored list itself, and
     * the field is null until setDetail runs.
     */
    private List<String> detail;
    private String name;
    private String numbers;
    /**
     * link_order_num is a separate string from order_num; nothing here ties the two together.
     */
    private String link_order_num;
    private String thumb;

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getDetail() {
        return detail;
    }

    public void setDetail(List<String> detail) {
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getLink_order_num() {
        return link_order_num;
    }

    public void setLink_order_num(String link_order_num) {
        this.link_order_num = link_order_num;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
