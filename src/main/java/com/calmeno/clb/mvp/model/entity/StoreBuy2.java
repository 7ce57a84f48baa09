package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * The reply of the cart's data-type read (NewStoreBuyModel.getStoreBuyDataType). Nothing reads
 * its fields.
 */
public class StoreBuy2 implements Serializable {
}
