// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx),
// written from the app's calls: a material BottomNavigationView that can be tied to a ViewPager
// (a selected item turns the pager when the app's listener allows it; a turned page checks its
// item), shows or hides its labels, and hands out its item views.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationViewEx extends BottomNavigationView {

    private OnNavigationItemSelectedListener appListener;
    private ViewPager viewPager;

    public BottomNavigationViewEx(Context context) {
        super(context);
        listen();
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        listen();
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listen();
    }

    private void listen() {
        super.setOnNavigationItemSelectedListener(item -> {
            if (appListener != null && !appListener.onNavigationItemSelected(item)) return false;
            int position = indexOf(item);
            if (viewPager != null && position >= 0 && viewPager.getCurrentItem() != position) {
                viewPager.setCurrentItem(position, false);
            }
            return true;
        });
    }

    private int indexOf(MenuItem item) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) return i;
        }
        return -1;
    }

    @Override
    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        appListener = listener;
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        if (pager == null) return;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < getMenu().size()) getMenu().getItem(position).setChecked(true);
            }
        });
        int current = pager.getCurrentItem();
        if (current < getMenu().size()) getMenu().getItem(current).setChecked(true);
    }

    /** false keeps every item the same width, not widening the selected one. */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /** false shows every item's label, not just the selected one's. */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    public void setTextVisibility(boolean visibility) {
        setLabelVisibilityMode(visibility ? LabelVisibilityMode.LABEL_VISIBILITY_LABELED
                : LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED);
    }

    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        View menuView = getChildAt(0);
        if (!(menuView instanceof ViewGroup)) return null;
        View item = ((ViewGroup) menuView).getChildAt(position);
        return item instanceof BottomNavigationItemView ? (BottomNavigationItemView) item : null;
    }
}
