/*
 * Stand-in for YSFUserInfo of the Qiyu customer-service SDK (com.qiyukf.unicorn.api), which the registry
 * does not serve: the shop user handed to customer service.
 */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    public String authToken;
    /** The user's fields as a JSON array string. */
    public String data;
}
