package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * EventBus message whose id tells the receivers what happened (1 cart or order changed, 18
 * insurance paid, …).
 */
public class MessageEvent implements Serializable {
    private int id;

    public MessageEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
