/*
 * Pairs a service type with a project, each as an id and a name, through getters and setters.
 * Nothing checks that the ids and names belong together, so all four should be set from the same
 * picked entry.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A picked service (type and project) returned to the caller.
 */
public class RsAddData implements Serializable {
    private String typeId;
    private String typeName;
    private String projectId;
    private String projectName;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

}
