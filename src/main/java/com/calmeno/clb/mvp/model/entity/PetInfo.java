/*
 * Holds a pet's id, nickname and birthday as text. id and nickname have setters, but birthday has
 * only a getter, so it is set only through reflection or deserialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class PetInfo implements Serializable {
    private String id;
    private String nickname;
    private String birthday;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthday() {
        return birthday;
    }
}
