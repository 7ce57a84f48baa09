package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The purchase cart (cart_list): its suppliers and the lines whose price changed since they were added.
 */
public class NewStoreBuy2 implements Serializable {
    private List<NewStoreBuy> lists;
    private List<String> price_change_list;

    public List<NewStoreBuy> getLists() {
        return lists;
    }

    public void setLists(List<NewStoreBuy> lists) {
        this.lists = lists;
    }

    public List<String> getPrice_change_list() {
        return price_change_list;
    }

    public void setPrice_change_list(List<String> price_change_list) {
        this.price_change_list = price_change_list;
    }
}
