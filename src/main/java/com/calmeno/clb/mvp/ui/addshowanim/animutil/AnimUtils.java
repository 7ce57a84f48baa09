package com.calmeno.clb.mvp.ui.addshowanim.animutil;

/**
 * Add-to-cart animation helper of the product detail screens. The screens hold one as a field
 * (mAnimUtils) and call none of its members yet.
 */
public class AnimUtils {
}
