/*
 * Holds one member code string with a plain getter and setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MemberCodeEntity implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
