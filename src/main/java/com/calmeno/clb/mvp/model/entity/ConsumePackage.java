/*
 * Empty Serializable type with no fields or methods, so its instances carry no data.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ConsumePackage implements Serializable {
}
