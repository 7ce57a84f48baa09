/*
 * Serializable holder for the fields of an app payment request: app and partner ids, prepay id,
 * nonce, timestamp, package and sign, each a string with a getter and setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class UnifiedOrderWeCaht implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * The timestamp is a string rather than a number, so it passes through without any conversion.
     */
    private String timestamp;
    /**
     * Named packageX because package is a Java reserved word and cannot be a field name; any
     * mapping to a payload key called package happens outside this class.
     */
    private String packageX;
    /**
     * The sign is stored and returned exactly as given, and this class neither computes nor
     * verifies it.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
