/*
 * Holds an insurance id and an amount, both strings left null until set; the amount is not parsed,
 * so callers convert it before any arithmetic.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class InsuranceResultEntity implements Serializable{
    private String insurance_id;
    private String amount;

    public String getInsurance_id() {
        return insurance_id;
    }

    public void setInsurance_id(String insurance_id) {
        this.insurance_id = insurance_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
