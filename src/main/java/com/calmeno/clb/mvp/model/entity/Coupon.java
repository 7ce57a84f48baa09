/*
 * Carries one coupon's data as strings: ids, start and expiry times, a remaining count, a use
 * condition, an amount, an issuer id and name, type codes, a description and selection flags.
 * Getters and setters only store and return references, with no parsing or checks, so counts and
 * times must be converted by the caller.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and data serialized before the change no longer loads.
 */
public class Coupon implements Serializable {

    /**
     * Every field is a String that stays null until its setter runs; numeric-looking values such
     * as remainnum or edu are never parsed here.
     */
    private String id;
    private String exptime;
    private String remainnum;
    private String usecondition;
    private String edu;
    private String agentid;
    private String couptype;
    private String discounttype;
    /**
     * ids is a separate field from id; the two are set and read independently.
     */
    private String ids;
    private String isjoin;
    private String can_selected;

    private String starttime;
    private String discribe;
    private String agentname;

    /**
     * is_selected and can_selected are separate strings, and nothing in this class ties one to the
     * other.
     */
    private String is_selected;

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExptime() {
        return exptime;
    }

    public void setExptime(String exptime) {
        this.exptime = exptime;
    }

    public String getRemainnum() {
        return remainnum;
    }

    public void setRemainnum(String remainnum) {
        this.remainnum = remainnum;
    }

    public String getUsecondition() {
        return usecondition;
    }

    public void setUsecondition(String usecondition) {
        this.usecondition = usecondition;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getCouptype() {
        return couptype;
    }

    public void setCouptype(String couptype) {
        this.couptype = couptype;
    }

    public String getDiscounttype() {
        return discounttype;
    }

    public void setDiscounttype(String discounttype) {
        this.discounttype = discounttype;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIsjoin() {
        return isjoin;
    }

    public void setIsjoin(String isjoin) {
        this.isjoin = isjoin;
    }

    public String getCan_selected() {
        return can_selected;
    }

    public void setCan_selected(String can_selected) {
        this.can_selected = can_selected;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getDiscribe() {
        return discribe;
    }

    public void setDiscribe(String discribe) {
        this.discribe = discribe;
    }

    public String getAgentname() {
        return agentname;
    }

    public void setAgentname(String agentname) {
        this.agentname = agentname;
    }

    @Override
    public String toString() {
        // Prints id through can_selected in declaration order; starttime, discribe, agentname and
        // is_selected are not included.
        return "Coupon{" +
                "id='" + id + '\'' +
                ", exptime='" + exptime + '\'' +
                ", remainnum='" + remainnum + '\'' +
                ", usecondition='" + usecondition + '\'' +
                ", edu='" + edu + '\'' +
                ", agentid='" + agentid + '\'' +
                ", couptype='" + couptype + '\'' +
                ", discounttype='" + discounttype + '\'' +
                ", ids='" + ids + '\'' +
                ", isjoin='" + isjoin + '\'' +
                ", can_selected='" + can_selected + '\'' +
                '}';
    }
}
