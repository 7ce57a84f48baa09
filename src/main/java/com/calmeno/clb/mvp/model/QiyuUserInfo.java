package com.calmeno.clb.mvp.model;

/**
 * One item of the customer service user data (YSFUserInfo.data is a JSON list of these). Items
 * without an index are sent without one, and label is only shown when set.
 */
public class QiyuUserInfo {

    private Integer index;
    private String key;
    private String value;
    private String label;

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
