package com.calmeno.clb.mvp.model.entity;

import com.calmeno.clb.mvp.model.api.ReceiveData;

/**
 * What a login attempt gives the login screen: the user on success (result "0"), or the error code
 * with the server's reply.
 */
public class LoginEntity {

    public ReceiveData.BaseResponse baseResponse;
    public String errorCode;
    public LoginUser loginUser;

    public LoginEntity(String errorCode, LoginUser loginUser) {
        this.errorCode = errorCode;
        this.loginUser = loginUser;
    }

    public LoginEntity(ReceiveData.BaseResponse baseResponse, String errorCode, LoginUser loginUser) {
        this.baseResponse = baseResponse;
        this.errorCode = errorCode;
        this.loginUser = loginUser;
    }
}
