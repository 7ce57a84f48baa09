package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A grooming (wash) report as washInfo / wash_info read it: the owner, the pet, the service, the clerk, the remarks,
 * the photos and the inspection items.
 */
public class NursingReportDetail implements Serializable {
    private String m_name;
    private String m_phone;
    private String pet_name;
    private String pet_weight;
    private String type;
    private String price_name;
    private String manager_name;
    private String remarks;
    private List<String> images;
    private List<ProjectBean> project;

    public String getM_name() {
        return m_name;
    }

    public String getM_phone() {
        return m_phone;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getPet_weight() {
        return pet_weight;
    }

    public String getType() {
        return type;
    }

    public String getPrice_name() {
        return price_name;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<String> getImages() {
        return images;
    }

    public List<ProjectBean> getProject() {
        return project;
    }

    /** An inspection item of the report with its labels. */
    public static class ProjectBean implements Serializable {
        private String name;
        private List<String> label;

        public String getName() {
            return name;
        }

        public List<String> getLabel() {
            return label;
        }
    }
}
