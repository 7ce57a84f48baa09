/*
 * Serializable pair of an agent id and its agentname, both Strings with plain getters and setters.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Agent implements Serializable {
    private String agentname;
    private String id;

    public String getAgentname() {
        return agentname;
    }

    public void setAgentname(String agentname) {
        this.agentname = agentname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
