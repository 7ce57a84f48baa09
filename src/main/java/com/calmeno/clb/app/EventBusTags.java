/*
 * Declares an empty interface with no constants or methods.
 */
package com.calmeno.clb.app;

public interface EventBusTags {
}
