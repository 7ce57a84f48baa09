/*
 * Carries two public String fields, mid and ids, with no methods or checks.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ReservationMsgEvent implements Serializable {
    public String mid;
    public String ids;
}
