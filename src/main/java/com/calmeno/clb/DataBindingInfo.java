/*
 * Declares an empty public class with no fields or methods.
 */
package com.calmeno.clb;

public class DataBindingInfo {
}
