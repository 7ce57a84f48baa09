package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize.internal): a marker that keeps a
 * screen out of AutoSize's density adaptation. Nothing adapts the density here, so it only marks.
 */
public interface CancelAdapt {
}
