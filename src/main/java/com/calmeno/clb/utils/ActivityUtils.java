/*
 * Wraps single-step fragment transactions that replace or add a fragment in a container view.
 */
package com.calmeno.clb.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 页面中放入碎片
 */
public class ActivityUtils {

    /** 用 fragment 替换容器 frameId 中的碎片 */
    public static void replaceFragmentInActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frameId, fragment);
        // commitAllowingStateLoss does not throw after the activity's state is saved, but a change
        // committed then may be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /** 把 fragment 以 tag 加入容器 frameId; 已有此 tag 的碎片时不再加入 */
    public static void addFragmentByTag(FragmentManager fragmentManager, Fragment fragment, int frameId, String tag) {
        // A fragment already registered under tag, such as one restored after recreation, makes
        // the call do nothing.
        if (fragmentManager.findFragmentByTag(tag) != null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment, tag);
        transaction.commitAllowingStateLoss();
    }
}
