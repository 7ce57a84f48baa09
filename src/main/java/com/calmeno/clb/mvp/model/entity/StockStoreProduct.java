/*
 * Holds a single text count, numbers, with a getter and a setter and no product identity of its
 * own.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class StockStoreProduct implements Serializable {
    private String numbers;

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }
}
