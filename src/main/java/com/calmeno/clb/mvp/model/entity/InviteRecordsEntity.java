/*
 * Wraps a list of InviteRecord entries together with a ReceiveData.ExtendField value; setters
 * store the given references and getters return them unchanged, null until set.
 */
package com.calmeno.clb.mvp.model.entity;

import com.calmeno.clb.mvp.model.api.ReceiveData;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐记录
 */
public class InviteRecordsEntity implements Serializable {


    /**
     * Java serialization of this object succeeds only if both stored values are serializable at
     * runtime.
     */
    private List<InviteRecord> inviteRecord;

    private ReceiveData.ExtendField extend_field;

    public List<InviteRecord> getInviteRecord() {
        return inviteRecord;
    }

    public void setInviteRecord(List<InviteRecord> inviteRecord) {
        this.inviteRecord = inviteRecord;
    }

    public ReceiveData.ExtendField getExtend_field() {
        return extend_field;
    }

    public void setExtend_field(ReceiveData.ExtendField extend_field) {
        this.extend_field = extend_field;
    }
}
