package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 群发记录 (act group_sms_list): one group SMS, sent at send_time (seconds) by the clerk manager_name to numbers
 * members, billed as fee messages, with its content and the phones it went to.
 */
public class RecordListBean implements Serializable {
    private String id;
    private String send_time;
    private String manager_name;
    private String numbers;
    private String fee;
    private String content;
    private String phones;

    public String getId() { return id; }
    public String getSend_time() { return send_time; }
    public String getManager_name() { return manager_name; }
    public String getNumbers() { return numbers; }
    public String getFee() { return fee; }
    public String getContent() { return content; }
    public String getPhones() { return phones; }
}
