package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A living animal (活体) of the old goods picker; the old service form names it in the picker's answers and reads none of its fields.
 */
public class HuoTi implements Serializable {
}
