/*
 * Holds what an upload returns as three text fields, each with a getter and a setter: url, fileUrl
 * and documentGroupId. Each one stays null until it is set or filled from data.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewUploadFileEntity implements Serializable {
    private String url;
    private String documentGroupId;
    private String fileUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDocumentGroupId() {
        return documentGroupId;
    }

    public void setDocumentGroupId(String documentGroupId) {
        this.documentGroupId = documentGroupId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
