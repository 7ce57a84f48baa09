package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One picked item at the bottom of the cashier's pick-consumption page: the text shown, the kind
 * of item it came from (6 a booking) and the id sent on to the server.
 */
public class ChshierSeletePro implements Serializable {
    private String name;
    private String type;
    private String id;

    public ChshierSeletePro(String name, String type, String id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
