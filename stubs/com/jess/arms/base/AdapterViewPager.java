/*
 * Serves the fragment list as pages, titled from the array where it has entries.
 */
package com.jess.arms.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Stand-in for MVPArms' AdapterViewPager (com.jess.arms.base): pages of fragments with their
 * titles.
 */
public class AdapterViewPager extends FragmentPagerAdapter {
    private final List<Fragment> mList;
    private final CharSequence[] mTitles;

    public AdapterViewPager(FragmentManager fragmentManager, List<Fragment> list, CharSequence[] titles) {
        super(fragmentManager);
        this.mList = list;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null || position >= mTitles.length ? null : mTitles[position];
    }
}
