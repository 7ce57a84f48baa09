package com.calmeno.clb.mvp.model.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 班次 (get_frequency 的一行): 名称、颜色, 以及各天的上班时间 (times: [["周一","09:00-18:00"], …] 的 JSON).
 */
public class ScheduleNumberBean implements Serializable {
    private String id;
    private String name;
    private String color;
    private String times;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    /** The days with their time, each as [day, time]; empty when none are set. */
    public List<List<String>> getTimes() {
        List<List<String>> list = times == null || times.isEmpty() ? null
                : new Gson().fromJson(times, new TypeToken<List<List<String>>>() {
        }.getType());
        return list != null ? list : new ArrayList<>();
    }
}
