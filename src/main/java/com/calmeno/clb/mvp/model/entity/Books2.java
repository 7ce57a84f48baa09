/*
 * Declares an empty Serializable holder with an empty nested Book type; neither carries any data.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Books2 implements Serializable {

    public static class Book implements Serializable {
    }
}
