/*
 * Serializable holder for three strings set from outside, plus a selection flag and an is_remind
 * string that start at false and "0".
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class StoreSeckillTimeBean  implements Serializable {

    /**
     * This public field is also reached through isSelect and setSelect; both paths read and write
     * the same value.
     */
    public boolean isSelect=false;//手动转化的状态 是否被选中

    public String is_remind = "0";

    public String getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(String is_remind) {
        this.is_remind = is_remind;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * has_begin, date and cuteverystarttime start as null and are stored as given, with no parsing
     * or comparison in this class.
     */
    private String has_begin;
    private String date;
    private String cuteverystarttime;

    public String getHas_begin() {
        return has_begin;
    }

    public void setHas_begin(String has_begin) {
        this.has_begin = has_begin;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCuteverystarttime() {
        return cuteverystarttime;
    }

    public void setCuteverystarttime(String cuteverystarttime) {
        this.cuteverystarttime = cuteverystarttime;
    }
}
