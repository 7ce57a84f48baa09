package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 选择框的一项: id 为提交的值, name 为显示的文字, check 为是否选中
 */
public class DialogSelete implements Serializable {
    private String id;
    private String name;
    private boolean check;

    public DialogSelete(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }

    @Override
    public String toString() {
        return name;
    }
}
