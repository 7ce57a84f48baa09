/*
 * Feeds a two-level expandable list from a list of top-level StoreClassification entries and a
 * parallel list of child lists, where childItem.get(i) holds the children of group_list.get(i).
 * Group and child rows share one holder class. Groups inflate expand_child_layout and show a title
 * plus a triangle image, while children inflate expand_child_layout1 and show only a title. Each
 * entry's isCheck flag drives the styling: a checked group hides its triangle, and a checked child
 * gets smaller grey text. The adapter keeps the caller's lists themselves, so later changes to
 * them appear when rows are next bound.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StoreClassification;

import java.util.ArrayList;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter {

    Context context;
    /**
     * Needs one inner list per group, in group_list order; getChildrenCount and getChild index it
     * by group position, so a missing inner list throws IndexOutOfBoundsException.
     */
    ArrayList<ArrayList<StoreClassification>> childItem;
    ArrayList<StoreClassification> group_list;

    public ExpandableListViewAdapter(ArrayList<StoreClassification> group_list, ArrayList<ArrayList<StoreClassification>>
            childItem, Context cxt) {
        this.childItem = childItem;
        this.group_list = group_list;
        this.context = cxt;
    }


    @Override
    public int getGroupCount() {
        return group_list.size();
    }


    @Override
    public boolean hasStableIds() {
        // The ids come from getGroupId and getChildId, which return plain positions, so an id
        // names a row only while the list order stays the same.
        return true;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // 获取一级标签内容
    @Override
    public Object getGroup(int groupPosition) {
        return group_list.get(groupPosition);
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return childItem.get(groupPosition).size();
    }

    // 获取二级标签的内容
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childItem.get(groupPosition).get(childPosition);
    }

    //获取一级标签的ID
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so the first child of group 0 and the first child
        // of group 1 both get id 0.
        return childPosition;
    }


    // 获取一级标签的视图层
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates the row and caches its views in the tag only on first use; a recycled group row
        // brings back the holder stored here, with both views already found.
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expand_child_layout, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvTitle = convertView.findViewById(R.id.tv_name);
            childViewHolder.imageView = convertView.findViewById(R.id.iv_triangle);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        childViewHolder.tvTitle.setText(group_list.get(groupPosition).getName());
        // Both branches set visibility, so a recycled row never keeps the triangle state of the
        // group it showed before; GONE also frees the triangle's space.
        if (group_list.get(groupPosition).isCheck()) {
            childViewHolder.imageView.setVisibility(View.GONE);
        } else {
            childViewHolder.imageView.setVisibility(View.VISIBLE);
        }

        return convertView;

    }


    //获取二级标签的视图层
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows fill only tvTitle, so imageView stays null in holders made here.
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expand_child_layout1, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvTitle = convertView.findViewById(R.id.tv_name);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        Log.e("print", "getChildView: " + childItem.get(groupPosition).get(childPosition).isCheck());
        // Checked children get 12sp text in #BABABA and others get 13sp in #666666; both size and
        // colour are set on every bind because a recycled row keeps its last style.
        if (childItem.get(groupPosition).get(childPosition).isCheck()) {
            childViewHolder.tvTitle.setTextSize(12);
            childViewHolder.tvTitle.setTextColor(Color.parseColor("#BABABA"));
        } else {
            childViewHolder.tvTitle.setTextSize(13);
            childViewHolder.tvTitle.setTextColor(Color.parseColor("#666666"));
        }
        childViewHolder.tvTitle.setText(childItem.get(groupPosition).get(childPosition).getName());

        return convertView;

    }

    /**
     * Shared by group and child rows; imageView is found only for group rows.
     */
    private class ChildViewHolder {
        TextView tvTitle;
        ImageView imageView;
    }

}
