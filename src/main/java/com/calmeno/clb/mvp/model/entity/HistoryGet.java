/*
 * Holds one history item as plain String fields: an id, a name, a url, a step count and a begin
 * and end time, each with a getter and setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HistoryGet implements Serializable {
    private String id;
    private String name;
    private String url;
    /**
     * step_num is text, not a number, so callers parse it before counting with it.
     */
    private String step_num;
    /**
     * begin_time and end_time are kept as given, and nothing here checks that one comes before the
     * other.
     */
    private String begin_time;
    private String end_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStep_num() {
        return step_num;
    }

    public void setStep_num(String step_num) {
        this.step_num = step_num;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
