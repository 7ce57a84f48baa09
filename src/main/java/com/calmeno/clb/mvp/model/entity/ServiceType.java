package com.calmeno.clb.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A service type as the old service form shows it: its id and name (catname; the type records name it "name").
 */
public class ServiceType implements Serializable {
    public String id;
    @SerializedName(value = "catname", alternate = "name")
    public String catname;
}
