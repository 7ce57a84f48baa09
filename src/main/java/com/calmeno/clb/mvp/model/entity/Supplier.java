package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A supplier of the old goods picker; the old service form names it in the picker's answers and reads none of its fields.
 */
public class Supplier implements Serializable {
}
