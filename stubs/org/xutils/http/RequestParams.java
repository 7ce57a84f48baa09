/*
 * Stand-in for RequestParams of xUtils3 (org.xutils.http), which the registry does not serve: the URL of a
 * request and, for a download, where to save it and whether to resume a broken one.
 */
package org.xutils.http;

public class RequestParams {

    private final String uri;
    private String saveFilePath;
    private boolean autoResume;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }
}
