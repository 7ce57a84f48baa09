// Stand-in for FlowLayout (hongyang, com.zhy.view.flowlayout.TagAdapter): the data of a
// TagFlowLayout, a view per item (getView) and the positions to show checked (setSelectedList).
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the data and the checked positions. Any call to setSelectedList or notifyDataChanged makes
 * the attached TagFlowLayout rebuild every tag.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    @SafeVarargs
    public TagAdapter(T... datas) {
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(Runnable listener) {
        onDataChanged = listener;
    }

    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();
        for (int pos : poses) set.add(pos);
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> set) {
        mCheckedPosList.clear();
        if (set != null) mCheckedPosList.addAll(set);
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** Rebuilds the TagFlowLayout's tags from the data. */
    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
