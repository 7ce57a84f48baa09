// Stand-in for ViewPagerIndicator (shizhefei, com.shizhefei.view.indicator.IndicatorViewPager),
// written from the app's calls: ties a FixedIndicatorView to a ViewPager through one adapter that
// makes a tab view and a fragment for each page; tapping a tab turns the pager, and the pager's page
// marks its tab selected.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class IndicatorViewPager {

    private final FixedIndicatorView indicatorView;
    private final ViewPager viewPager;

    public IndicatorViewPager(FixedIndicatorView indicator, ViewPager viewPager) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.select(position);
            }
        });
    }

    public void setAdapter(final IndicatorFragmentPagerAdapter adapter) {
        viewPager.setAdapter(new FragmentPagerAdapter(adapter.fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return adapter.getFragmentForPage(position);
            }

            @Override
            public int getCount() {
                return adapter.getCount();
            }
        });
        View[] tabs = new View[adapter.getCount()];
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = adapter.getViewForTab(i, null, indicatorView);
            int position = i;
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(position, false));
        }
        indicatorView.setTabs(tabs);
        indicatorView.select(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        indicatorView.select(item);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /** Makes each page's tab view and fragment. */
    public abstract static class IndicatorFragmentPagerAdapter {
        final FragmentManager fragmentManager;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);
    }
}
