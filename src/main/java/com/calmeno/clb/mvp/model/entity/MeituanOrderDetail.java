/*
 * Carries one Meituan takeaway order for a detail view: ids, times, recipient, fees, total and the
 * order lines. Only status is numeric, and every other field is a String kept exactly as it was
 * set. Each field has a plain getter and setter with no checks, so nothing here validates,
 * converts or links the fields to one another.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A Meituan takeaway order. detail holds the order lines as a JSON array of MeituanOrderDetailItem.
 */
public class MeituanOrderDetail implements Serializable {

    private String order_id;
    /**
     * An int, so an absent status reads 0; MeituanOrderListEntity holds the same status as an int
     * beside a separate String state.
     */
    private int status;
    /**
     * Times are stored as text; any sorting or countdown must parse them first, since nothing here
     * checks their format.
     */
    private String ctime;
    private String estimate_arrival_time;
    private String recipient_name;
    private String recipient_phone;
    /**
     * A second contact number; nothing requires it, so it may be null or empty when only
     * recipient_phone is set.
     */
    private String backup_recipient_phone;
    private String recipient_address;
    private String caution;
    /**
     * Shipping fee and total are both text; convert them before adding or comparing, because
     * string order differs from numeric order, for example "9.00" sorts after "10.00".
     */
    private String shipping_fee;
    private String total;
    /**
     * Kept as a single raw string; this class neither parses nor checks it.
     */
    private String poi_receive_detail;
    /**
     * The setter stores the text unchanged and no parsed copy is kept, so each reader that wants
     * the lines parses it again.
     */
    private String detail;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getEstimate_arrival_time() {
        return estimate_arrival_time;
    }

    public void setEstimate_arrival_time(String estimate_arrival_time) {
        this.estimate_arrival_time = estimate_arrival_time;
    }

    public String getRecipient_name() {
        return recipient_name;
    }

    public void setRecipient_name(String recipient_name) {
        this.recipient_name = recipient_name;
    }

    public String getRecipient_phone() {
        return recipient_phone;
    }

    public void setRecipient_phone(String recipient_phone) {
        this.recipient_phone = recipient_phone;
    }

    public String getBackup_recipient_phone() {
        return backup_recipient_phone;
    }

    public void setBackup_recipient_phone(String backup_recipient_phone) {
        this.backup_recipient_phone = backup_recipient_phone;
    }

    public String getRecipient_address() {
        return recipient_address;
    }

    public void setRecipient_address(String recipient_address) {
        this.recipient_address = recipient_address;
    }

    public String getCaution() {
        return caution;
    }

    public void setCaution(String caution) {
        this.caution = caution;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPoi_receive_detail() {
        return poi_receive_detail;
    }

    public void setPoi_receive_detail(String poi_receive_detail) {
        this.poi_receive_detail = poi_receive_detail;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
