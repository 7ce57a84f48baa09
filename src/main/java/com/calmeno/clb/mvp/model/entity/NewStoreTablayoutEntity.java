package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A tab of the zone tabs of the mall home: title, zone id, the line under the title, and whether it is the chosen one.
 */
public class NewStoreTablayoutEntity implements Serializable {
    private String title;
    private String id;
    private String sub;
    private boolean check;

    public NewStoreTablayoutEntity(String title, String id, String sub, boolean check) {
        this.title = title;
        this.id = id;
        this.sub = sub;
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getSub() {
        return sub;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
