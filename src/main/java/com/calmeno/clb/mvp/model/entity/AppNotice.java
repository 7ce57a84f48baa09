package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A notice of the app shown on the cashier page; the page reads none of its fields yet.
 */
public class AppNotice implements Serializable {
}
