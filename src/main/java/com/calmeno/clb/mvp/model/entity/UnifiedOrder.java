/*
 * Holds one public string, orderres, as the whole unified-order answer.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class UnifiedOrder implements Serializable {
    public String orderres;
}
