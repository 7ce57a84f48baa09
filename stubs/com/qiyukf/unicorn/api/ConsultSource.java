/*
 * Stand-in for ConsultSource of the Qiyu customer-service SDK (com.qiyukf.unicorn.api), which the
 * registry does not serve: where a consultation was started from.
 */
package com.qiyukf.unicorn.api;

public class ConsultSource {

    public String uri;
    public String title;
    public String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
