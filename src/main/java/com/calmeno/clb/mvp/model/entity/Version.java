package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Version implements Serializable {
    public String apk_url;
    public String version_mini;
    public String version_code;
    public String update_time;
    public String upgrade_point;
    private Printer_infoBean printer_info;

    public String getVersion_mini() {
        return version_mini;
    }

    public void setVersion_mini(String version_mini) {
        this.version_mini = version_mini;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpgrade_point() {
        return upgrade_point;
    }

    public void setUpgrade_point(String upgrade_point) {
        this.upgrade_point = upgrade_point;
    }

    public Printer_infoBean getPrinter_info() {
        return printer_info;
    }

    public void setPrinter_info(Printer_infoBean printer_info) {
        this.printer_info = printer_info;
    }

    public static class Printer_infoBean implements Serializable {
        private String logo;
        private String qrcode;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }
}
