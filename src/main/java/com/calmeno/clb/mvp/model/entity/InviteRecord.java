/*
 * Holds one invite record as nine string fields: an id, a level, the invitee and invitee id, the
 * invitee's gift and gift count, a task-done value, and a gift and gift count. Getters and setters
 * only store and return references; no field is parsed or checked, and each stays null until set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class InviteRecord implements Serializable {
    private String id;
    private String level;
    private String invitee;
    private String invitee_id;
    private String invitee_gift;
    /**
     * The gift counts are strings; compare or add them only after parsing.
     */
    private String invitee_gift_num;
    /**
     * task_done is a string, not a boolean, so this class does not fix its accepted values.
     */
    private String task_done;
    /**
     * gift and gift_num are kept apart from the invitee_ pair, and nothing here links the two.
     */
    private String gift;
    private String gift_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTask_done() {
        return task_done;
    }

    public void setTask_done(String task_done) {
        this.task_done = task_done;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getInvitee() {
        return invitee;
    }

    public void setInvitee(String invitee) {
        this.invitee = invitee;
    }

    public String getInvitee_id() {
        return invitee_id;
    }

    public void setInvitee_id(String invitee_id) {
        this.invitee_id = invitee_id;
    }

    public String getInvitee_gift() {
        return invitee_gift;
    }

    public void setInvitee_gift(String invitee_gift) {
        this.invitee_gift = invitee_gift;
    }

    public String getInvitee_gift_num() {
        return invitee_gift_num;
    }

    public void setInvitee_gift_num(String invitee_gift_num) {
        this.invitee_gift_num = invitee_gift_num;
    }
}
