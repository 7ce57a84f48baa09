/*
 * Feeds a ViewPager from a fixed, caller-built list of fragments; a page's position is its index
 * in that list.
 */
package com.calmeno.clb.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a main screen, one fragment each, in the order given.
 */
public class VpAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public VpAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions 0 to getCount() - 1, and the very fragment instance in
        // the list is returned, not a new one.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
