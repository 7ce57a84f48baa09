/*
 * Lets an indexed list sort and group brands by name: the three IndexableEntity methods point at
 * name and store pinyin.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A brand of the mall's brand list (act brand_list), indexed by its name's first letter.
 */
public class NewBrand implements IndexableEntity, Serializable {
    private String id;
    private String name;
    private String thumb;
    private String pinyin;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // This setter overwrites name itself, so any value written back through it replaces the
        // displayed brand name. pinyin, by contrast, is stored but has no getter.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public String toString() {
        return "NewBrand{id='" + id + "', name='" + name + "'}";
    }
}
