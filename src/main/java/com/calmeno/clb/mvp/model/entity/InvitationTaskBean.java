/*
 * Holds an invitation task's name, id and tasktype, all as Strings, so tasktype is matched as text
 * rather than as a number.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class InvitationTaskBean implements Serializable {
    private String task_name;
    private String id;
    private String tasktype;

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTasktype() {
        return tasktype;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }
}
