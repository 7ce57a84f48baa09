/*
 * Holds a name, a range and a type as text, set by the only constructor and changeable later
 * through setters.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class StoreProActTypeShowEntity implements Serializable {
    private String name;
    private String range;
    private String type;

    /**
     * Takes range first, then name, then type. Because all three are String, swapped arguments
     * still compile.
     */
    public StoreProActTypeShowEntity(String range, String name, String type) {
        this.range = range;
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
