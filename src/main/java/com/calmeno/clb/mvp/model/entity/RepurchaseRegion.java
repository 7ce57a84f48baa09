package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * The repurchase (换购) zone offered for an order amount (act repurchase_region). The confirm
 * screen only parses it.
 */
public class RepurchaseRegion implements Serializable {
}
