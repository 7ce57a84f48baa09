/*
 * Holds the multipart upload reply as three Strings: result code, message and payload. toString
 * lists all three, and result starts as "" rather than null.
 */
package com.calmeno.clb.mvp.model.api;

import java.io.Serializable;

/**
 * 文件上传接口的返回: result 为 "0" 时 data 为 Base64 编码的 JSON
 */
public class ReceiveFileData implements Serializable {
    public String result = "";
    public String msg;
    public String data;

    @Override
    public String toString() {
        return "ReceiveFileData{" +
                "result='" + result + '\'' +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
