/*
 * Serves a ViewPager with one fragment per title in list, whose size sets the page count. When
 * FLAG is VARIETY, each page is a SelectVaretiesFragment. Its arguments carry the page index and,
 * as JSON, the VarietyEntity at the same index. Created pages are kept in mPages until they are
 * destroyed. Returning POSITION_NONE makes the pager rebuild every page after a data change.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.calmeno.clb.mvp.model.entity.VarietyEntity;
import com.calmeno.clb.mvp.ui.fragment.SelectVaretiesFragment;

import java.util.List;

public class TabPageAdapter<T> extends FragmentStatePagerAdapter {
    public static final String TAB = "tab";

    /**
     * Only FLAG value that produces fragments; any other value makes getItem return null.
     */
    public static final int VARIETY = 3;

    private List<T> list;

    private int FLAG;

    private List<VarietyEntity> vatietyEntities;

    /**
     * Live pages keyed by position, filled in getItem and pruned in destroyItem.
     */
    private SparseArray<Fragment> mPages;

    public TabPageAdapter(FragmentManager fragmentManager, List<T> list, int flag, List<VarietyEntity> vatietyEntities) {
        super(fragmentManager);
        this.list = list;
        this.FLAG = flag;
        this.vatietyEntities = vatietyEntities;
        this.mPages = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putInt(TAB, position);
        Log.d("getItem", position + "  ");
        switch (FLAG) {

            case VARIETY:

                // vatietyEntities must have an entry for every position below getCount(), or
                // get(position) throws IndexOutOfBoundsException.
                bundle.putString("VARIETY_ENTITY", new Gson().toJson(vatietyEntities.get(position)));
                fragment = new SelectVaretiesFragment();
                fragment.setArguments(bundle);
                mPages.put(position, fragment);
                break;
            default:
                break;

        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are cast to String, so T must be String or this throws ClassCastException.
        return (String) list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the cached page before the base class tears it down, so mPages holds only live
        // fragments.
        if (mPages.indexOfKey(position) >= 0) {
            mPages.remove(position);
        }
        super.destroyItem(container, position, object);
    }

    /**
     * 返回POSITION_NONE
     */
    @Override
    public int getItemPosition(Object object) {
        // Every fragment counts as stale, so notifyDataSetChanged recreates all pages from
        // getItem.
        return POSITION_NONE;
    }
}
