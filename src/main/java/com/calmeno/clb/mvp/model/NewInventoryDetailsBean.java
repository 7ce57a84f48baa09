package com.calmeno.clb.mvp.model;

import java.io.Serializable;

/**
 * One batch line of a product's stock (expiry details); the stock detail screen parses its list
 * from the server's reply into these. No field of it is read yet.
 */
public class NewInventoryDetailsBean implements Serializable {
}
