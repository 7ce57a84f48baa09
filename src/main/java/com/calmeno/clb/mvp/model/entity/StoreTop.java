package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A menu entry of a pet page of the mall home: its icon, its title and the key it searches by.
 */
public class StoreTop implements Serializable {
    private int srcId;
    private String strId;
    private String indexId;

    public int getSrcId() {
        return srcId;
    }

    public String getStrId() {
        return strId;
    }

    public String getIndexId() {
        return indexId;
    }

    public void setSrcId(int srcId) {
        this.srcId = srcId;
    }

    public void setStrId(String strId) {
        this.strId = strId;
    }

    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }
}
