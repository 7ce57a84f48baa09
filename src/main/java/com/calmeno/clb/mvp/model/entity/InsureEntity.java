/*
 * Wraps a list of InsureListEntity rows together with two String values, numbers and amount. The
 * list is null until set, so callers check it before iterating.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class InsureEntity implements Serializable {
    private String numbers;
    private String amount;
    private List<InsureListEntity> lists;

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<InsureListEntity> getLists() {
        return lists;
    }

    public void setLists(List<InsureListEntity> lists) {
        this.lists = lists;
    }
}
