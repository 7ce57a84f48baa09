/*
 * Update details in public strings: version_mini, apk_url, version_code, update_time and
 * upgrade_point.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Version implements Serializable {
    public String version_mini;
    public String apk_url;
    public String version_code;
    public String update_time;
    public String upgrade_point;
}
