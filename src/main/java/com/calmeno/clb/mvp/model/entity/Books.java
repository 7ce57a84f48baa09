/*
 * Holds one ledger entry as public fields and turns it into a BooksList.ListBean, so the add/edit
 * screen works on the same row type as the list.
 */
package com.calmeno.clb.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一笔账 (记账本): 项目名、收支类型 ("1" 收入, "2" 支出)、金额、支付方式、记账时间、备注、记账人.
 */
public class Books implements Serializable {
    public String id;
    public String project_id;
    /**
     * Gson maps the JSON keys name and type onto projectname and types, so renaming these fields
     * does not change the keys that are read.
     */
    @SerializedName("name")
    public String projectname;
    @SerializedName("type")
    public String types;
    public double amount;
    public String paytype;
    public String books_time;
    public String note;
    public String manager_name;

    /** The form that the add/edit screen (AddAccountActivity) reads. */
    public BooksList.ListBean toListBean() {
        BooksList.ListBean bean = new BooksList.ListBean();
        bean.setId(id);
        bean.setProject_id(project_id);
        bean.setName(projectname);
        bean.setType(types);
        // String.valueOf on the double gives text such as 12.5 -> "12.5" and 12 -> "12.0", and an
        // unset amount gives "0.0", so the form receives a decimal point even for whole amounts.
        bean.setAmount(String.valueOf(amount));
        bean.setPaytype(paytype);
        bean.setBooks_time(books_time);
        bean.setNote(note);
        bean.setManager_name(manager_name);
        return bean;
    }
}
