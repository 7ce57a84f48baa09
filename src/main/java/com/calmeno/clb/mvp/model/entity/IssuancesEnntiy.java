/*
 * Holds one insurance policy record: a policy number, four status strings, creation, effective and
 * expiry times, a premium, holder and insurer strings, electronic policy and invoice strings, a
 * product name, code and charge mode, an extend-info string and a limit. Getters and setters store
 * and return values unchanged, with no checks or parsing. It implements Serializable without a
 * declared serialVersionUID, so Java derives one from the field layout, and any change to the
 * fields changes that id.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class IssuancesEnntiy implements Serializable{

    private String policyNo;
    /**
     * The four status fields are separate strings, and no link between them is enforced here.
     */
    private String policyStatus;
    private String underwritingStatus;
    private String intStatus;
    private String bcpStatus;
    /**
     * Times are kept as unparsed strings, so their format is whatever the setter received, and the
     * order of effective and expiry dates is not checked.
     */
    private String creationTime;
    private String effectiveDate;
    private String expiredDate;
    /**
     * premium is an int defaulting to 0, so an unset premium cannot be told apart from a zero one,
     * and amounts with a fraction do not fit this type.
     */
    private int premium;
    private String policyHolder;
    private String insurers;
    private String electronicPolicy;
    private String electronicInvoice;
    private String productName;
    private String chargeMode;
    private String productCode;
    /**
     * extendInfo is one opaque string; any structure inside it is not read here.
     */
    private String extendInfo;
    /**
     * limit is also an int defaulting to 0, and setLimit applies no range check.
     */
    private int limit;

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public String getUnderwritingStatus() {
        return underwritingStatus;
    }

    public void setUnderwritingStatus(String underwritingStatus) {
        this.underwritingStatus = underwritingStatus;
    }

    public String getIntStatus() {
        return intStatus;
    }

    public void setIntStatus(String intStatus) {
        this.intStatus = intStatus;
    }

    public String getBcpStatus() {
        return bcpStatus;
    }

    public void setBcpStatus(String bcpStatus) {
        this.bcpStatus = bcpStatus;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public String getPolicyHolder() {
        return policyHolder;
    }

    public void setPolicyHolder(String policyHolder) {
        this.policyHolder = policyHolder;
    }

    public String getInsurers() {
        return insurers;
    }

    public void setInsurers(String insurers) {
        this.insurers = insurers;
    }

    public String getElectronicPolicy() {
        return electronicPolicy;
    }

    public void setElectronicPolicy(String electronicPolicy) {
        this.electronicPolicy = electronicPolicy;
    }

    public String getElectronicInvoice() {
        return electronicInvoice;
    }

    public void setElectronicInvoice(String electronicInvoice) {
        this.electronicInvoice = electronicInvoice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
