package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A product category of the old goods picker's tree; the old service form names it in the picker's answers and reads none of its fields.
 */
public class ProductType implements Serializable {
}
